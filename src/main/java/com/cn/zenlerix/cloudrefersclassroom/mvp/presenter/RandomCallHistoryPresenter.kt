/*
 * Requests a paged history list and a detail list for a course, forwarding each result to the
 * attached DrawHistoryView. Both methods pass their request through the shared loading transformer
 * and report success or failure through view callbacks. view is dereferenced with !!, so it must
 * be attached before either call.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.DrawHistoryView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenHistoryEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import event.DrawHistoryItem
import javax.inject.Inject

class RandomCallHistoryPresenter @Inject constructor(private val apiService: ClassroomRepository) : BasePresenter<DrawHistoryView>() {

    fun loadHistory(courseId: Int, nor: Int, courseRole: String, status: RxSchedulers.LoadingStatus) {
        val map = mutableMapOf<String, Any>()
        map["courseId"] = courseId
        map["courseRole"] = courseRole
        // Page size is fixed at 15; nor passes straight through as pageIndex, so the caller
        // chooses the page.
        map["pageSize"] = 15
        map["pageIndex"] = nor
        apiService.listCandidateAssistantsHistory(map)
            .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<ChouRenHistoryEntity>>(view!!) {
                override fun onSuccess(t: BaseEntity<BaseSecondEntity<ChouRenHistoryEntity>>) {

                    view?.showDrawHistory(t.data)
                }

                override fun onFailure(t: BaseEntity<BaseSecondEntity<ChouRenHistoryEntity>>) {
                    view?.showError(t.msg)
                }
            })
    }

     /**
      * Takes courseId and courseRole as direct arguments instead of a map, and wraps the returned
      * list in a DrawHistoryItem before handing it to showDrawResult.
      */
     fun loadRecords(courseId: Int, courseRole: String) {
         apiService.getSamplingDetail(courseId, courseRole)
            .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
            .subscribe(object :
                BaseObserverNoLog<List<ChouRenEntity>>(view!!) {
                override fun onSuccess(t: BaseEntity<List<ChouRenEntity>>) {
                    val chouRenDetailItem = DrawHistoryItem(t.data)

                    view?.showDrawResult(chouRenDetailItem)
                }

                override fun onFailure(t: BaseEntity<List<ChouRenEntity>>) {
                   view?.showError(t.msg)
                }
            })
    }

}
