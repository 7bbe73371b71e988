/*
 * Loads the course list for a given type and reports a count for one course, sending each result
 * to an attached CourseListView. Both calls go through the shared loading transformer and an
 * observer whose success and failure callbacks forward the data or the server message to the view.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.CourseListView
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class CoursePresenter @Inject constructor(retrofitEntity: ClassroomRepository) : BasePresenter<CourseListView>() {

    private val apiService: ClassroomRepository = retrofitEntity

    private fun currentView(): CourseListView? {
        return this.view
    }

    /**
     * 加载课程数据
     */
    fun loadCourses(type: Int) {
        this.view!!.showLoading()
        val params = LinkedHashMap<String, String>()
        // The type is sent as a string, so type 2 becomes "2".
        params["type"] = "$type"
        apiService.listAllCourses(params)
            .compose(RxSchedulers.createLoadingTransformer(this.view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
            .subscribe(object : BaseObserver<List<CourseEntiy>>(this.view as CourseListView) {
                override fun onSuccess(response: BaseEntity<List<CourseEntiy>>) {
                    // This relies on a successful reply always carrying data, because the !!
                    // throws when data is null.
                    currentView()?.showCourses(response.data!!)
                }

                override fun onFailure(response: BaseEntity<List<CourseEntiy>>) {
                    this@CoursePresenter.view?.showError(response.msg)
                }
            })
    }

    /**
     * 获取数量并交给视图显示
     */
    fun updateStatus(courseId1: Int) {
        // Sends the course id directly and passes true as the transformer's last argument, where
        // loadCourses passes false. The returned integer goes to showCourseCount.
        apiService.scanCourse(courseId1)
            .compose(RxSchedulers.createLoadingTransformer(this.view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
            .subscribe(object : BaseObserverNoLog<Int>(this.view as CourseListView) {
                override fun onSuccess(response: BaseEntity<Int>) {
                    currentView()?.showCourseCount(response.data!!)
                }

                override fun onFailure(response: BaseEntity<Int>) {
                    this@CoursePresenter.view?.showError(response.msg)
                }
            })

    }

}
