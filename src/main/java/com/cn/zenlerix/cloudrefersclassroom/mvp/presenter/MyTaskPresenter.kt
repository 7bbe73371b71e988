/*
 * Fetches the user's task list page by page and removes courses, passing each server reply to an
 * attached MyTaskView. Both calls build a parameter map, send it through ClassroomRepository, wrap
 * the stream with a loading transformer bound to the view, and subscribe with an observer that
 * splits the reply into success and failure callbacks. Each public call needs a view attached when
 * it is made, because view!! throws otherwise.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.MyTaskView
import com.cn.zenlerix.cloudrefersclassroom.bean.MyTaskEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter

import java.util.LinkedHashMap

import javax.inject.Inject

class MyTaskPresenter @Inject constructor(private val apiService: ClassroomRepository) : BasePresenter<MyTaskView>() {
    /**
     * Reads the view when a callback runs rather than when the request starts, so the ?. calls
     * skip the update if view is null by the time the reply arrives.
     */
    private fun getAttachedView(): MyTaskView? {
        return view
    }

    fun loadTasks(type: String, pageIndex: Int, loadingStatus: LoadingStatus) {
        val params = LinkedHashMap<String, Any>()
        params["type"] = type
        params["pageIndex"] = pageIndex
        // The page size is fixed at 15 for every request; only type and pageIndex change from call
        // to call.
        params["pageSize"] = 15
        apiService.getMyTasks(params)
            .compose(RxSchedulers.createLoadingTransformer(view!!, loadingStatus, false))
            .subscribe(object : BaseObserver<MyTaskEntity>(view!!) {
                override fun onSuccess(result: BaseEntity<MyTaskEntity>) {
                    getAttachedView()?.showTask(result.data)
                }

                override fun onFailure(result: BaseEntity<MyTaskEntity>) {
                    getAttachedView()?.showError(result.msg)
                }
            })
    }

    fun removeCourses( courseId: List<Int>) {
        val params = LinkedHashMap<String, Any>()
        params["courseIds"] = courseId
        apiService.removeUserCourse(params)
            .compose(RxSchedulers.createLoadingTransformer(view!!, LoadingStatus.PAGE_LOADING, true))
            .subscribe(object : BaseObserverNoLog<String>(view!!) {
                override fun onSuccess(result: BaseEntity<String>) {
                    getAttachedView()?.showTaskMessage("移除成功")
                }

                override fun onFailure(result: BaseEntity<String>) {
                    getAttachedView()?.showError(result.msg)
                }
            })
    }
}
