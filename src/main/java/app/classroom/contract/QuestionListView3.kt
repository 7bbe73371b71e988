/*
 * Question list callbacks: show the wrapped list, move to a position, and save a selected answer
 * keyed by question id and position.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface QuestionListView3 : BaseView {
    fun showQuestionList(questionList: BaseSecondEntity<BaseQuestionBean>)
    fun showPosition(position: Int)
    fun saveAnswer(selectedAnswer: String, questionId: Int, position: Int)
}
