/*
 * Sends the reply screen's discussion actions: posting a reply with optional attachments, deleting
 * a reply, scoring a discussion item and paging child replies. Each method builds its parameters,
 * calls one repository method and reports the outcome to the ReplyView, and every failure goes to
 * showError with the server message. Every method reads view!! while building the request, so it
 * must be called while a view is attached.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import com.cn.zenlerix.cloudrefersclassroom.bean.SonReplyEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.PlainTextRequestBody
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import app.classroom.contract.ReplyView
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 回复界面 Presenter.
 */
class ReplyPresenter
@Inject
constructor(private val retrofitEntity: ClassroomRepository) : BasePresenter<ReplyView>() {

    /**
     * 提交回复（支持文本+附件）.
     */
    fun submitReply(
        contentId: Int,
        courseId: Int,
        courseRole: String,
        content: String,
        fileParts: List<MultipartBody.Part>?
    ) {
        // Each field becomes its own plain-text RequestBody, sent next to the optional file parts.
        val requestBodyMap = hashMapOf<String, RequestBody>()
        // A contentId of 0 means no replyId is sent; any other value, for example 12, is sent as
        // replyId "12".
        if (contentId != 0) {
            requestBodyMap["replyId"] = PlainTextRequestBody.toRequestBody("$contentId")
        }
        // The courseId argument is sent under the key recordId.
        requestBodyMap["recordId"] = PlainTextRequestBody.toRequestBody("$courseId")
        requestBodyMap["content"] = PlainTextRequestBody.toRequestBody("$content")
        requestBodyMap["isNecessary"] = PlainTextRequestBody.toRequestBody("1")
        requestBodyMap["courseRole"] = PlainTextRequestBody.toRequestBody("$courseRole")
        // Only the ASSISTANT role adds taskId, read from UserSession when the call is made.
        if (courseRole == "ASSISTANT") {
            requestBodyMap["taskId"] = PlainTextRequestBody.toRequestBody("${UserSession.getInstance().taskId}")
        }

        // fileParts is passed through as given, and may be null.
        retrofitEntity.replyDiscuss(requestBodyMap, fileParts)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, true))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    override fun onFailure(t: BaseEntity<String>) {
                        view?.showError(t.msg)
                    }

                    override fun onSuccess(t: BaseEntity<String>) {
                        // The response data is ignored; the view is only told that the reply is
                        // done.
                        view?.onReplyDone()
                    }
                })
    }

    /**
     * 删除回复.
     */
    fun deleteReply(courseId: Int, itemPos: Int, courseRole: String) {
        val params = mutableMapOf<String, Any>()
        // The argument named courseId is sent as replyId. itemPos is not sent; it only goes back
        // to showReplyCount on success, so the view knows which row changed.
        params["replyId"] = courseId
        params["courseRole"] = courseRole
        retrofitEntity.deleteReply(params)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    override fun onFailure(t: BaseEntity<String>) {
                        view?.showError(t.msg)
                    }

                    override fun onSuccess(t: BaseEntity<String>) {
                        view?.showReplyCount(itemPos)
                    }
                })
    }

    /**
     * 评分.
     */
    fun scoreDiscussion(itemId: Int, score: Int, courseId: Int, courseRole: String) {
        val params = mutableMapOf<String, Any>()
        params["courseId"] = courseId
        // The score type is always DISCUSS.
        params["type"] = "DISCUSS"
        params["courseRole"] = courseRole
        params["score"] = score
        params["itemId"] = itemId
        retrofitEntity.submitScore(params)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    override fun onFailure(t: BaseEntity<String>) {
                        view?.showError(t.msg)
                    }

                    override fun onSuccess(t: BaseEntity<String>) {
                        // The score given to the view is the one requested, not one read from the
                        // response.
                        view?.showReplyResult(t.msg, score)
                    }
                })
    }

    /**
     * 加载二级回复列表.
     */
    fun loadSonReplies(
        courseRole: String,
        parentId: Int,
        pageIndex: Int,
        status: RxSchedulers.LoadingStatus
    ) {
        val params = mutableMapOf<String, Any>()
        // parentId is sent as replyId, with a fixed page size of 15. The caller's status chooses
        // which loading indicator the transformer shows.
        params["replyId"] = parentId
        params["pageIndex"] = pageIndex
        params["courseRole"] = courseRole
        params["pageSize"] = 15
        retrofitEntity.lookComment(params)
                .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
                .subscribe(object : BaseObserver<SonReplyEntity>(view!!) {
                    override fun onFailure(t: BaseEntity<SonReplyEntity>) {
                        view?.showError(t.msg)
                    }

                    override fun onSuccess(t: BaseEntity<SonReplyEntity>) {
                        view?.showSonReply(t.data)
                    }
                })
    }
}
