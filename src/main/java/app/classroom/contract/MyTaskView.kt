/*
 * Receives either a MyTaskEntity or a task message string.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.MyTaskEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface MyTaskView : BaseView {
    fun showTask(entity: MyTaskEntity)
    fun showTaskMessage(message: String)
}
