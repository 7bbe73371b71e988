/*
 * Takes the same BaseSecondEntity of QuestionReplyListEntiy as QuestionReplyListView, here through
 * showQuestionReplies.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface QuestionReplyView : BaseView {
    fun showQuestionReplies(basePager: BaseSecondEntity<QuestionReplyListEntiy>)
}
