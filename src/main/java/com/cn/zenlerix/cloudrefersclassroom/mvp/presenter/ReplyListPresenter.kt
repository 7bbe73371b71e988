/*
 * Loads one page of child replies under a single reply for an attached QuestionReplyListView.
 * loadReplies sends replyId, pageIndex and a page size fixed at 15 through ClassroomRepository,
 * and applies the loading transformer with the caller's LoadingStatus. A success passes the paged
 * result to showReplyList, and a failure passes the server message to showError. The view must be
 * attached when the call is made, because view!! throws when it is null.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.QuestionReplyListView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter

import java.util.LinkedHashMap

import javax.inject.Inject

class ReplyListPresenter @Inject constructor(private val apiService: ClassroomRepository) :
    BasePresenter<QuestionReplyListView>() {

    fun loadReplies(replyId: Int, pageIndex: Int, loadingStatus: LoadingStatus) {
        val params = LinkedHashMap<String, Any>()
        params["replyId"] = replyId
        params["pageIndex"] = pageIndex
        params["pageSize"] = 15
        apiService.listChildReplies(params)
            .compose(RxSchedulers.createLoadingTransformer(view!!, loadingStatus, false))
            .subscribe(object :
                BaseObserver<BaseSecondEntity<QuestionReplyListEntiy>>(view!!) {
                override fun onSuccess(result: BaseEntity<BaseSecondEntity<QuestionReplyListEntiy>>) {
                    getAttachedView()?.showReplyList(result.data)
                }

                override fun onFailure(result: BaseEntity<BaseSecondEntity<QuestionReplyListEntiy>>) {
                    getAttachedView()?.showError(result.msg)
                }
            })
    }

    /**
     * Looked up when a callback fires, so a view that has become null before the reply arrives
     * makes the ?. updates in loadReplies do nothing.
     */
    private fun getAttachedView(): QuestionReplyListView? {
        return view
    }
}
