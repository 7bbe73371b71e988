/*
 * Handles the replies of a quiz: paged loading, deleting a quiz or reply, liking a reply, and
 * posting a reply whose images are first uploaded to object storage. Each method builds an ordered
 * parameter map, sends it through the repository and a loading transformer, and reports to a
 * QuestionView. view is dereferenced with !! while the chain is built, so every call needs an
 * attached view. The callbacks check view again and drop results once it is gone. The upload path
 * clears and refills the caller's image list, so that list serves as both input and output.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.QuestionView
import com.cn.zenlerix.cloudrefersclassroom.bean.EmptyDataEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionParams
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.AliOssUploadUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectFileUrls
import javax.inject.Inject

class QuizReplyPresenter @Inject internal constructor(retrofitEntity: ClassroomRepository) :
    BasePresenter<QuestionView>() {
    private var api: ClassroomRepository

    /**
     * A zero quizId or replyId means the id is absent. For example, deleteQuiz(5, 0, 1) sends only
     * quizId=5 and the session taskId. isKeyboardShow is never sent to the server; it is handed
     * back to the view along with the success message.
     */
    fun deleteQuiz(quizId: Int, replyId: Int, isKeyboardShow: Int) {
        val params: MutableMap<String?, Any?> = LinkedHashMap()
        if (quizId != 0) params["quizId"] = quizId
        if (replyId != 0) params["replyId"] = replyId
        // taskId is read from the UserSession singleton at call time, so it must be stored there
        // before a delete is made.
        params["taskId"] = UserSession.getInstance().getTaskId()
        api.deleteQuiz(params)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    RxSchedulers.LoadingStatus.LOADING_MORE,
                    true
                )
            )
            .subscribe(object : BaseObserverNoLog<String?>(view!!) {
                override fun onSuccess(result: BaseEntity<String?>) {
                    val view: QuestionView? =
                        view
                    if (null != view) {
                        val data: String = result.msg
                        view.showQuestionError(isKeyboardShow, data)
                    }
                }

                override fun onFailure(result: BaseEntity<String?>) {
                    val view: QuestionView? =
                        view
                    if (null != view) {
                        view.showError(result.msg)
                    }
                }
            })
    }

    fun loadQuestions(quizId: Int, page: Int, status: RxSchedulers.LoadingStatus) {
        val params: MutableMap<String?, Any?> = LinkedHashMap()
        // Unlike deleteQuiz, quizId is sent here even when it is zero. Page size is fixed at 15,
        // and the caller's status picks which loading indicator runs.
        params["quizId"] = quizId
        params["pageIndex"] = page
        params["pageSize"] = 15
        api.lookQuizReply(params)
            .compose<BaseEntity<QuestionParams>>(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    status,
                    false
                )
            )
            .subscribe(object : BaseObserver<QuestionParams>(view!!) {
                override fun onSuccess(result: BaseEntity<QuestionParams>) {
                    // A success with null data leaves the view untouched, so nothing is shown for
                    // that page.
                    if (result.data != null) {
                        val view: QuestionView? =
                            view
                        if (null != view) {
                            val data: QuestionParams =
                                result.data
                            view.showQuestionParams(data)
                        }
                    }
                }

                override fun onFailure(result: BaseEntity<QuestionParams>) {
                    val view: QuestionView? =
                        view
                    if (null != view) {
                        view.showError(result.msg)
                    }
                }
            })
    }

    /**
     * 给回复点赞
     */
    fun praiseReply(replyId: Int) {
        // pointType is always 1 here. Success leaves the view unchanged, and only failures reach
        // it.
        val params: MutableMap<String?, Any?> = LinkedHashMap()
        params["pointType"] = 1
        params["replyId"] = replyId
        api.likeQuiz(params).compose(
            RxSchedulers.createLoadingTransformer(
                view!!,
                RxSchedulers.LoadingStatus.LOADING_MORE,
                true
            )).subscribe(object :
            BaseObserver<EmptyDataEntiy?>(view!!) {
            override fun onSuccess(result: BaseEntity<EmptyDataEntiy?>) {
            }

            override fun onFailure(result: BaseEntity<EmptyDataEntiy?>) {
                val view: QuestionView? =
                    view
                if (null != view) {
                    view.showError(result.msg)
                }
            }
        })
    }

    /**
     * 上传图片并提交问答
     */
    fun uploadAndSubmitReply(
        quizId: Int,
        replyId: Int,
        content: String,
        courseRole: String,
        parts: MutableList<String?>
    ) {
        // quizId is always sent, even when zero. replyId is sent only when it is non-zero, and
        // content and courseRole are always sent.
        val params: MutableMap<String?, Any?> = LinkedHashMap()
        params["quizId"] = quizId
        if (replyId != 0) params["replyId"] = replyId
        params["content"] = content
        params["courseRole"] = courseRole
        // filterNotNull copies the paths, so the upload works on its own list while parts is
        // cleared and refilled inside flatMap. replyQuiz starts only after the upload emits. If
        // the upload errors, the chain ends and no reply is posted.
        AliOssUploadUtil.instance.uploadFiles(parts.filterNotNull(), 1).flatMap { entity ->
                parts.clear()
                // parts is empty here and only non-null URLs go in.
                @Suppress("UNCHECKED_CAST")
                collectFileUrls(entity, parts as MutableList<String>)
                // imgs is set only when at least one URL came back. It holds the same list object
                // as parts, so after the call the caller's list contains the uploaded URLs instead
                // of the local paths.
                if (!parts.isEmpty()) {
                    params.put("imgs", parts)
                }
                api.replyQuiz(params)
            }.compose(
            RxSchedulers.createLoadingTransformer(
                view!!,
                RxSchedulers.LoadingStatus.PAGE_LOADING,
                true
            )
        ).subscribe(object : BaseObserverNoLog<String?>(view!!) {
            // Success passes no server data to the view; only showEmpty is called.
            override fun onSuccess(result: BaseEntity<String?>) {
                val view: QuestionView? =
                    view
                if (null != view) {
                    view.showEmpty()
                }
            }

            override fun onFailure(result: BaseEntity<String?>) {
                val view: QuestionView? =
                    view
                if (null != view) {
                    view.showError(result.msg)
                }
            }
        })
    }

    init {
        api = retrofitEntity
    }
}
