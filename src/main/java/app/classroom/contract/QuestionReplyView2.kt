/*
 * Extends BaseView; through isReplyEnabled the view reports whether replying is on, and it
 * receives reply text and replies wrapped in BaseSecondEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface QuestionReplyView2 : BaseView {
    fun isReplyEnabled(): Boolean
    fun showReplyText(text: String)
    fun showQuestionReplies(entity: BaseSecondEntity<QuestionReplyListEntiy>)
}
