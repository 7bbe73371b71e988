/*
 * Loads one page of replies to a quiz and hands the result to an attached QuestionReplyView.
 * loadQuestionList sends quizId, pageIndex and a fixed page size of 15 through
 * ClassroomRepository, and applies the loading transformer for the caller's LoadingStatus. A
 * success goes to showQuestionReplies and a failure goes to showError with the server message. A
 * view must be attached when the call is made, since view!! throws otherwise.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.QuestionReplyView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter

import java.util.LinkedHashMap

import javax.inject.Inject

class QuestionListPresenter @Inject constructor(private val apiService: ClassroomRepository) :
    BasePresenter<QuestionReplyView>() {

    fun loadQuestionList(quizId: Int, pageIndex: Int, loadingStatus: LoadingStatus) {
        val params = LinkedHashMap<String, Any>()
        params["quizId"] = quizId
        params["pageIndex"] = pageIndex
        params["pageSize"] = 15
        apiService.listQuizReplies(params)
            .compose(RxSchedulers.createLoadingTransformer(view!!, loadingStatus, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<QuestionReplyListEntiy>>(view!!) {
                override fun onSuccess(result: BaseEntity<BaseSecondEntity<QuestionReplyListEntiy>>) {
                    getAttachedView()?.showQuestionReplies(result.data)
                }

                override fun onFailure(result: BaseEntity<BaseSecondEntity<QuestionReplyListEntiy>>) {
                    getAttachedView()?.showError(result.msg)
                }
            })

    }

    /**
     * Read at callback time, so if view is null when the reply arrives, the ?. updates in
     * loadQuestionList do nothing.
     */
    private fun getAttachedView(): QuestionReplyView? {
        return view
    }
}
