/*
 * View contract for the sketch map, whose showSketchMap accepts null so implementers must handle a
 * missing entity, plus an unanswered-items dialog.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.SketchMapEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UnAnsweredDialogEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface SketchMapView : BaseView {
    fun showSketchMap(entity: SketchMapEntity?)
    fun showUnAnsweredDialog(unansweredEntity: UnAnsweredDialogEntity)
}
