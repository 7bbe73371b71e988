/*
 * Callbacks for answer cards: history results, card messages, the students who answered with a
 * responder flag, and page changes for a message type.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardEventEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.AnsweredStuEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface AnswerCardView : BaseView {
    /**
     * isCache defaults to false, so a call that omits it reports a non-cached result.
     */
    fun showAnswerCardHistory(
        result: AnswerCardEventEntity,
        isCache: Boolean = false
    )

    fun showCardMessage(message: String)
    fun showAnsweredStudent(isResponder: Boolean, responders: String, bean: AnsweredStuEntity)
    fun showCardPage(messageType: String, pageCount: Int, page: Int)
}
