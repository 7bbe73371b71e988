/*
 * Receives QuestionParams, an empty-state signal, or an error given as an Int code with its text.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionParams
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface QuestionView : BaseView {
    fun showQuestionParams(question: QuestionParams)
    fun showEmpty()
    fun showQuestionError(errorCode: Int, errorContent: String)

}
