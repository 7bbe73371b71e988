/*
 * Receives QuestionEntiy items in a BaseSecondEntity, plus a no-argument onQuestionDone callback.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface QuestionDetailView : BaseView {
    fun showQuestionDetail(t: BaseSecondEntity<QuestionEntiy>)

    fun onQuestionDone()
}
