/*
 * Extends BaseView with one method for a title at a position and one for a list of
 * MultiItemEntity.
 */
package app.classroom.contract

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface MultiItemView : BaseView {
    fun showItemStatus(title: String, position: Int)
    fun showMultiItems(items: List<MultiItemEntity>)
}
