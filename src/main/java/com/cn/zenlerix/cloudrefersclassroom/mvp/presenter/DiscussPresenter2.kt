/*
 * Presenter for a discussion: it loads the discussion page, enters a discussion, likes, scores and
 * posts replies by calling ClassroomRepository, and passes each response to DiscussView2. Every
 * call goes through RxSchedulers.createLoadingTransformer and then an observer that hands data, a
 * refresh signal or the server message to the view. A view must be attached before any method is
 * called, because the chain is built with view!!. The callbacks use view?, so they do nothing if
 * the view is gone when the response arrives.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.DiscussView2
import com.cn.zenlerix.cloudrefersclassroom.bean.DiscussEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.PlainTextRequestBody
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

class DiscussPresenter2 @Inject
constructor(private val api: ClassroomRepository) : BasePresenter<DiscussView2>(){

    /** 获取讨论列表 */
    fun loadDiscussList(courseRole: String, recordId: Int, extra: Int, pageIndex: Int, status: RxSchedulers.LoadingStatus) {
        // All query values are strings. isNecessary is always "1" and the page size is fixed at
        // 15, so pageIndex alone picks which 15-item page comes back.
        val map = mutableMapOf<String, String>()
        map["recordId"] = recordId.toString()
        map["isNecessary"] = "1"
        map["pageIndex"] = pageIndex.toString()
        map["courseRole"] = courseRole
        map["pageSize"] = "15"
        // The loading status comes from the caller, so the same request can be shown as a first
        // load or as loading more.
        api.getDiscussDetail(map)
                .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
                .subscribe(object : BaseObserver<DiscussEntity>(view!!) {
                    override fun onSuccess(result: BaseEntity<DiscussEntity>) {
                        view?.showDiscuss(result.data)
                    }

                    override fun onFailure(result: BaseEntity<DiscussEntity>) {
                        view?.showError(result.msg)
                    }
                })

    }

    //进入讨论
     fun loadTaskDetail(id: Int, courseRole: String) {
        // The request goes to finishDiscuss. On success the view is only told to refresh, through
        // onDiscussRefresh; it gets no data back.
        api.finishDiscuss(id, courseRole)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    override fun onSuccess(result: BaseEntity<String>) {
                        //刷新
                        view?.onDiscussRefresh()
                    }

                    override fun onFailure(result: BaseEntity<String>) {
                        view?.showError(result.msg)
                    }
                })
    }

    fun likeDiscuss(id: Int, courseRole: String) {
        // EmptyDataObserver ignores both success and failure, so a like gives the view no feedback
        // beyond the loading transformer.
        api.likeDiscuss(id, courseRole)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
                .subscribe(EmptyDataObserver(view!!))
    }

    //评分
    fun scoreDiscuss(itemId: Int, score: Int, courseId: Int, courseRole: String) {
        // This map holds Any, so courseId, score and itemId are sent as Int. type is always
        // "DISCUSS", which ties the score to a discussion item.
        val map = mutableMapOf<String, Any>()
        map["courseId"] = courseId
        map["type"] = "DISCUSS"
        map["courseRole"] = courseRole
        map["score"] = score
        map["itemId"] = itemId
        api.submitScore(map)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    override fun onSuccess(result: BaseEntity<String>) {
                        view?.showError(result.msg)
                    }

                    override fun onFailure(result: BaseEntity<String>) {
                        view?.showError(result.msg)
                    }
                })
    }

    /** 发言 */
     fun submitDiscuss(recordId: Int, courseRole: String, content: String, files: List<MultipartBody.Part>?) {
        // The text fields are wrapped as RequestBody for a multipart request. files may be null
        // and is passed on as is.
        val map = HashMap<String, RequestBody>()
        map["recordId"] = PlainTextRequestBody.toRequestBody(recordId.toString())
        map["content"] = PlainTextRequestBody.toRequestBody(content)
        map["courseRole"] = PlainTextRequestBody.toRequestBody(courseRole)
        map["isNecessary"] = PlainTextRequestBody.toRequestBody("1")
        // taskId is added from UserSession only when the role is exactly "ASSISTANT". Any other
        // role sends the request without it.
        if (courseRole == "ASSISTANT") {
            map["taskId"] = PlainTextRequestBody.toRequestBody(UserSession.instance.taskId.toString())
        }
        api.replyDiscuss(map, files)
                .compose( RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, true))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    // On success the view is told onDiscussDone, which is a different callback
                    // from the onDiscussRefresh used after entering a discussion.
                    override fun onSuccess(result: BaseEntity<String>) {
                        //刷新
                        view?.onDiscussDone()
                    }

                    override fun onFailure(result: BaseEntity<String>) {
                        view?.showError(result.msg)
                    }
                })
    }
}
