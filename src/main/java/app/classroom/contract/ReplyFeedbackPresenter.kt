package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.ui.base.MvpPresenter

interface ReplyFeedbackPresenter : MvpPresenter<FeedbackView> {
    /**
     * images is a list, so order and duplicates are kept.
     */
    fun uploadReplyFeedbackQuestions(feedbackId: Int, content: String, images: MutableList<String>, position: Int = 0)
}
