/*
 * Extends BaseView with one method for a single DrawHistoryItem from the event package and one for
 * the history as a BaseSecondEntity of ChouRenHistoryEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenHistoryEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView
import event.DrawHistoryItem

interface DrawHistoryView : BaseView {
    fun showDrawResult(item: DrawHistoryItem)
    fun showDrawHistory(entity: BaseSecondEntity<ChouRenHistoryEntity>)
}
