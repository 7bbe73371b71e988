/*
 * Extends BaseView with one method that receives a plain list of TrackEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.TrackEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface TrackView : BaseView {
    fun showTracks(tracks: List<TrackEntity>)
}
