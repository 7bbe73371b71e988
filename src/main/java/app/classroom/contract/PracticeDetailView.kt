/*
 * Practice detail callbacks: messages, a message with an Int status, the practice with a redo
 * flag, and a submit-success signal.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface PracticeDetailView : BaseView {
    fun showPracticeMessage(message: String)
    fun showPracticeStatus(message: String, status: Int)
    fun showPracticeDetail(bean: PracticeEntity, isRedo: Boolean)
    fun onSubmitSuccess()
}
