/*
 * Sends delete, finish and list requests for course discussion records and reports each outcome to
 * the DiscussListView. Each method builds its own request, so no state is kept between calls.
 * Delete and finish return a String payload and pass the caller's list position back on success,
 * so the view can update that row. The list load returns a page wrapper that goes to
 * showDiscussList. Every failure ends in showError with the response message, and each method
 * needs an attached view because view!! throws when it is null.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.DiscussListView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDiscussEntiy
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class CourseDiscussPresenter2 @Inject constructor(private val retrofitEntity: ClassroomRepository)
    : BasePresenter<DiscussListView>() {
    /**
     * position is not sent with the request. It is handed back to showDiscussRecordDeleted only on
     * success, so the view gets the position the caller passed in, not one from the response.
     */
    fun deleteDiscussRecord(recordId: Int,position: Int,courseRole: String) {
        retrofitEntity.deleteDiscussRecord(recordId,courseRole)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING,true))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    override fun onSuccess(entity: BaseEntity<String>) {
                        view?.showDiscussRecordDeleted(position)
                    }

                    override fun onFailure(entity: BaseEntity<String>) {
                        view?.showError(entity.msg)
                    }
                })
    }
    /**
     * position is not sent either. It goes back to showDiscussFinished only when the request succeeds, and
     * the loading state is LOADING_MORE rather than PAGE_LOADING.
     */
    fun finishDiscuss(recordId: Int,position: Int,courseRole: String) {
        retrofitEntity.finishDiscuss(recordId,courseRole)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE,true))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    override fun onSuccess(entity: BaseEntity<String>) {
                        view?.showDiscussFinished(position)
                    }

                    override fun onFailure(entity: BaseEntity<String>) {
                        view?.showError(entity.msg)
                    }
                })
    }
    /**
     * Builds a fresh map on each call, so nothing from an earlier page reaches this request. The
     * page size is fixed at 15, and status only picks the loading style.
     */
    fun loadDiscussList(courseRole:String,classId: Int,courseId: Int,pageIndex: Int,status: RxSchedulers.LoadingStatus) {
        val params = mutableMapOf<String, Any>()
        params["courseId"] = courseId
        params["pageIndex"] = pageIndex
        params["courseRole"] = courseRole
        params["pageSize"] = 15
        // The match is exact and case-sensitive. "STUDENT" adds classId, while any other role,
        // such as "TEACHER" or "student", sends no classId at all.
        if (courseRole == "STUDENT"){
            params["classId"] = classId
        }
        retrofitEntity.listDiscussRecords(params)
                .compose(RxSchedulers.createLoadingTransformer(view!!, status,false))
                .subscribe(object : BaseObserver<BaseSecondEntity<CourseDiscussEntiy>>(view!!) {
                    override fun onSuccess(entity: BaseEntity<BaseSecondEntity<CourseDiscussEntiy>>) {
                        view?.showDiscussList(entity.data)
                    }

                    override fun onFailure(entity: BaseEntity<BaseSecondEntity<CourseDiscussEntiy>>) {
                        view?.showError(entity.msg)
                    }
                })
    }
}
