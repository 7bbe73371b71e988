/*
 * Extends BaseView with one method for a text result at a position and one for a ShiTiListEntity
 * list.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.ShiTiListEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ShiTiListView : BaseView {
    fun showShiTiResult(text: String, position: Int)
    fun showShiTiList(items: List<ShiTiListEntity>)
}
