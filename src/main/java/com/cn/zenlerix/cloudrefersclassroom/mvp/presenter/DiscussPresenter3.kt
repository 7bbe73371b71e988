/*
 * Presenter for the discussion detail screen: each method builds request parameters, calls
 * ClassroomRepository, applies the shared loading transformer and routes the result to the
 * attached DiscussView3. Loading the detail, closing, scoring and replying are separate requests
 * that share nothing but the injected repository and the view. Every method dereferences view with
 * !!, so it must be called while a view is attached, whereas the callbacks use safe calls and do
 * nothing once the view is gone.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.DiscussView3
import com.cn.zenlerix.cloudrefersclassroom.bean.DiscussEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.PlainTextRequestBody
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DiscussPresenter3 @Inject
constructor(retrofitEntity: ClassroomRepository) : BasePresenter<DiscussView3>() {
    private var retrofitService: ClassroomRepository = retrofitEntity

    // The detail is requested with isNecessary "1" and paging set to page 1 with size 1.
    fun loadDiscussDetail(courseRole: String, recordId: Int, status: RxSchedulers.LoadingStatus) {
        val map = mutableMapOf<String, String>()
        map["recordId"] = "$recordId"
        map["isNecessary"] = "1"
        map["courseRole"] = courseRole
        map["pageIndex"] = "1"
        map["pageSize"] = "1"
        retrofitService.getDiscussDetail(map)
            .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object : BaseObserver<DiscussEntity>(view!!) {
                override fun onFailure(result: BaseEntity<DiscussEntity>) {
                    this@DiscussPresenter3.view
                        ?.showError(result.msg)
                }

                override fun onSuccess(result: BaseEntity<DiscussEntity>) {
                    this@DiscussPresenter3.view
                        ?.showDiscussDetail(result.data)
                }
            })
    }

    fun closeDiscuss(courseRole: String, recordId: Int) {
        // The request sent is finishDiscuss. Success calls finishDiscuss, and no detail is reloaded
        // here.
        retrofitService.finishDiscuss(recordId, courseRole)
            .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
            .subscribe(object : BaseObserverNoLog<String>(view!!) {
                override fun onFailure(result: BaseEntity<String>) {
                    this@DiscussPresenter3.view
                        ?.showError(result.msg)
                }

                override fun onSuccess(result: BaseEntity<String>) {
                    this@DiscussPresenter3.view
                        ?.finishDiscuss()
                }
            })
    }

    fun scoreDiscuss(itemId: Int, score: Int, courseId: Int, courseRole: String) {
        // The values mix Int and String, hence Map<String, Any>. type is fixed to "DISCUSS", and
        // itemId names the entry being scored within courseId.
        val map = mutableMapOf<String, Any>()
        map["courseId"] = courseId
        map["type"] = "DISCUSS"
        map["courseRole"] = courseRole
        map["score"] = score
        map["itemId"] = itemId
        // This request uses the LOADING_MORE status rather than the caller's choice; the flag
        // passed to the transformer is false here.
        retrofitService.submitScore(map)
            .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
            .subscribe(object : BaseObserverNoLog<String>(view!!) {
                override fun onFailure(result: BaseEntity<String>) {
                    this@DiscussPresenter3.view
                        ?.showError(result.msg)
                }

                override fun onSuccess(result: BaseEntity<String>) {
                    this@DiscussPresenter3.view
                        ?.showError(result.msg)
                }
            })
    }

    // Each field is sent as a plain-text part in a multipart map alongside the optional file
    // parts, and parts may be null. isNecessary is "2" here, against "1" when loading the detail.
    fun sendDiscussReply(recordId: Int, role: String, content: String, parts: List<MultipartBody.Part>?) {
        val map = HashMap<String, RequestBody>()
        map["recordId"] = PlainTextRequestBody.toRequestBody("$recordId")
        map["content"] = PlainTextRequestBody.toRequestBody("$content")
        map["courseRole"] = PlainTextRequestBody.toRequestBody("$role")
        map["isNecessary"] = PlainTextRequestBody.toRequestBody("2")
        // Only the ASSISTANT role adds taskId, which is read from the UserSession singleton at the
        // moment of the call.
        if (role == "ASSISTANT") {
            map["taskId"] = PlainTextRequestBody.toRequestBody("${UserSession.getInstance().taskId}")
        }
        retrofitService.replyDiscuss(map, parts)
            .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, true))
            .subscribe(object : BaseObserverNoLog<String>(view!!) {
                override fun onFailure(result: BaseEntity<String>) {
                    // Failure code 50101 goes to showDiscussTip, and every other failure goes to
                    // showDiscussError, each with the server message.
                    if (result.code == 50101) {
                        this@DiscussPresenter3.view
                            ?.showDiscussTip(result.msg)
                    } else {
                        this@DiscussPresenter3.view
                            ?.showDiscussError(result.msg)
                    }
                }

                // On success the String body is ignored and the view only gets showEmptyDiscuss.
                override fun onSuccess(result: BaseEntity<String>) {
                    this@DiscussPresenter3.view
                        ?.showEmptyDiscuss()
                }
            })
    }
}
