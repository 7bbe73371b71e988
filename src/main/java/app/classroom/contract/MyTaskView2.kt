/*
 * Task screen callbacks: showMyTask also passes an isDeleted flag, and showCheckResult passes only
 * a message.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.MyTaskEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface MyTaskView2 : BaseView {
    fun showMyTask(entity: MyTaskEntity, isDeleted: Boolean)
    fun showCheckResult(msg: String)
}
