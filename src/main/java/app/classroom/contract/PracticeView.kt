/*
 * Receives a PracticeEntity, or an error given as a String code.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface PracticeView : BaseView {
    fun showPractice(practice: PracticeEntity)
    fun showPracticeError(code: String)
}
