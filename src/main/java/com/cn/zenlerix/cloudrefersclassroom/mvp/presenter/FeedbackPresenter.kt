/*
 * Handles user feedback: listing common questions, paging the user's feedback, paging the replies
 * inside one feedback, and posting a reply with images. Posting a reply takes two steps:
 * AliOssUploadUtil first uploads the local image paths, and then flatMap sends the text fields
 * plus the uploaded files as multipart bodies, so the post starts only after the upload emits. The
 * paged list calls send a fixed page size of 15 and pass the caller's LoadingStatus to the loading
 * transformer. Reply pages go through reverseTalks on an io thread and then return to the main
 * thread for the view.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.FeedbackView
import app.classroom.contract.ReplyFeedbackPresenter
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CatalogueEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.FeedBackListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.FeedbackCommonEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ReplyFeedbackEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.PlainTextRequestBody
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.AliOssUploadUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectRequestBodies
import rx.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.RequestBody

class FeedbackPresenter @Inject constructor(private val api: ClassroomRepository) :
    BasePresenter<FeedbackView>(), ReplyFeedbackPresenter {

    companion object {
        /**
         * Builds the multipart post for one reply: collectRequestBodies fills a fresh list from
         * the upload result, and talkFeedback sends that list with the text fields the caller
         * already prepared.
         */
        private fun postFeedback(
            presenter: FeedbackPresenter,
            feedback: MutableMap<String, RequestBody>,
            value: BaseEntity<List<CatalogueEntiy.FilesBean>>
        ): Observable<BaseEntity<String>> {
            val images: MutableList<RequestBody> = mutableListOf()
            collectRequestBodies(value, images)
            return presenter.api.talkFeedback(feedback, images)
        }

        // The first page of a short conversation is shown in reverse order
        private fun BaseEntity<ReplyFeedbackEntity>.reverseTalks(): BaseEntity<ReplyFeedbackEntity> {
            // Reverses in place only when all three conditions hold. For example, a page-1 list of
            // 5 talks [a,b,c,d,e] becomes [e,d,c,b,a], while page 2, a page 1 with 8 talks, or a
            // null list comes back unchanged. The same entity is returned.
            this.data?.talks?.takeIf {
                it.pageNum == 1 && it.list != null && it.list.size <= 7
            }?.apply {
                this.list.reverse()
            }
            return this
        }
    }

    /**
     * The text fields are wrapped as plain-text request bodies before the upload, so the flatMap
     * step only adds the images. On success, position is passed back through showDeleteResult so
     * the view can act on that row.
     */
    @Synchronized
    override fun uploadReplyFeedbackQuestions(
        feedbackId: Int,
        content: String,
        images: MutableList<String>,
        position: Int
    ) {
        val feedback: MutableMap<String, RequestBody> = mutableMapOf()
        feedback["feedbackId"] =
            PlainTextRequestBody.toRequestBody(feedbackId.toString())
        feedback["content"] = PlainTextRequestBody.toRequestBody(content)
        AliOssUploadUtil.instance.uploadFiles(images)
            .flatMap { value -> postFeedback(this, feedback, value) }
            .compose(
                RxSchedulers.createLoadingTransformer(
                    getView()!!,
                    RxSchedulers.LoadingStatus.LOADING_MORE,
                    true
                )
            ).subscribe(object :
                BaseObserverNoLog<String>(getView()!!) {
                override fun onFailure(value: BaseEntity<String>) {
                    this@FeedbackPresenter.getView()?.showError(value.msg)
                }

                override fun onSuccess(value: BaseEntity<String>) {
                    this@FeedbackPresenter.getView()?.showDeleteResult(position)
                }

            })
    }

    /**
     * Loads the common feedback questions once, with no paging parameters. A success with null
     * data leaves the view untouched.
     */
    fun loadReplyList() {
        api.listCommonFeedbackQuestions()
            .compose(
                RxSchedulers.createLoadingTransformer(
                    getView()!!,
                    RxSchedulers.LoadingStatus.LOADING_MORE,
                    false
                )
            ).subscribe(object :
                BaseObserver<List<FeedbackCommonEntity>>(getView()!!) {
                override fun onFailure(msg: BaseEntity<List<FeedbackCommonEntity>>) {
                    this@FeedbackPresenter.getView()?.showError(msg.msg)
                }

                override fun onSuccess(value: BaseEntity<List<FeedbackCommonEntity>>) {
                    value.data?.let {
                        this@FeedbackPresenter.getView()?.showCommonFeedback(it)
                    }
                }
            })
    }

    /**
     * Requests one page of 15 feedback entries. page is sent as pageIndex unchanged, and status
     * goes straight to the loading transformer, so the caller decides how loading is shown.
     */
    fun loadFeedbackList(page: Int, status: RxSchedulers.LoadingStatus) {
        val parameter: MutableMap<String, Any> = mutableMapOf()
        parameter["pageIndex"] = page
        parameter["pageSize"] = 15
        api.listFeedbacks(parameter)
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, status, false)).subscribe(object :
                BaseObserver<BaseSecondEntity<FeedBackListEntity>>(getView()!!) {
                override fun onFailure(value: BaseEntity<BaseSecondEntity<FeedBackListEntity>>) {
                    this@FeedbackPresenter.getView()?.showError(value.msg)
                }

                override fun onSuccess(value: BaseEntity<BaseSecondEntity<FeedBackListEntity>>) {
                    // Null data is dropped, and the view gets neither a list nor an error.
                    if (value.data != null) {
                        this@FeedbackPresenter.getView()?.showFeedbackList(value.data!!)
                    }
                }

            })
    }

    fun loadReplies(feedbackId: Int, page: Int, status: RxSchedulers.LoadingStatus) {
        val parameter: MutableMap<String, Any> = mutableMapOf()
        parameter["feedbackId"] = feedbackId
        parameter["pageIndex"] = page
        parameter["pageSize"] = 15
        // The transformer is applied first. The stream then moves to an io thread for reverseTalks
        // and back to the main thread before the observer, so the view callbacks run on the main
        // thread.
        api.listFeedbackTalks(parameter)
            .compose(RxSchedulers.createLoadingTransformer(getView(), status, false))
            .observeOn(Schedulers.io()) //在子线程做运算
            .map { value -> value.reverseTalks() }
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : BaseObserver<ReplyFeedbackEntity>(getView()!!) {
                override fun onFailure(value: BaseEntity<ReplyFeedbackEntity>) {
                    this@FeedbackPresenter.getView()?.showError(value.msg)
                }

                override fun onSuccess(value: BaseEntity<ReplyFeedbackEntity>) {
                    value.data?.let {
                        this@FeedbackPresenter.getView()?.showReplyResult(it)
                    }
                }

            })
    }
}
