package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.ui.base.MvpPresenter

interface ReplyFeedbackPresenter : MvpPresenter<FeedbackView> {
    /**
     * fileSet is a list despite its name, so order and duplicates are kept.
     */
    fun uploadReplyFeedbackQuestions(classId: Int, pdfStr: String, fileSet: MutableList<String>, type: Int = 0)
}
