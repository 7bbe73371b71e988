/*
 * Extends BaseView with an update-completion callback and a method that receives version history
 * wrapped in BaseSecondEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HistoryAppVersionEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface AppVersionView : BaseView {
    fun onUpdateDone()
    fun showVersionHistory(entity: BaseSecondEntity<HistoryAppVersionEntity>)
}
