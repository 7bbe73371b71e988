/*
 * Extends BaseView with one method whose NotifyDetailEntity argument may be null.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.NotifyDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface NotifyDetailView : BaseView {
    fun showNotifyDetail(entity: NotifyDetailEntity?)
}
