package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.TaskView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.MyTaskEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter

import java.util.LinkedHashMap

import javax.inject.Inject

/**
 * 我的课程：自选课程（MyStudyFragment）与助教课程（AssistantTaskFragment）的分页列表.
 */
class MyCoursePresenter @Inject constructor(private val apiService: ClassroomRepository) : BasePresenter<TaskView>() {

    /**
     * One page of the user's courses of the given type ("SELECT" for self-chosen ones), shown
     * through showMyTask. The list always comes from the server; forceRefresh is accepted for the
     * callers' pull-to-refresh and changes nothing here.
     */
    fun loadListData(type: String, pageIndex: Int, loadingStatus: LoadingStatus, forceRefresh: Boolean = false) {
        val params = LinkedHashMap<String, Any>()
        params["type"] = type
        params["pageIndex"] = pageIndex
        params["pageSize"] = 10
        apiService.getMyTasks(params)
            .compose(RxSchedulers.createLoadingTransformer(view!!, loadingStatus, false))
            .subscribe(object : BaseObserver<MyTaskEntity>(view!!) {
                override fun onSuccess(result: BaseEntity<MyTaskEntity>) {
                    result.data?.let { view?.showMyTask(it) }
                }

                override fun onFailure(result: BaseEntity<MyTaskEntity>) {
                    view?.showToast(result.msg)
                }
            })
    }

    /**
     * One page of the courses in which the user is a teaching assistant, shown through
     * showTaskCourses.
     */
    fun loadCourseList(pageIndex: Int, loadingStatus: LoadingStatus) {
        val params = LinkedHashMap<String, Any>()
        params["pageIndex"] = pageIndex
        params["pageSize"] = 10
        apiService.getAssistantTasks(params)
            .compose(RxSchedulers.createLoadingTransformer(view!!, loadingStatus, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<CourseEntiy>>(view!!) {
                override fun onSuccess(result: BaseEntity<BaseSecondEntity<CourseEntiy>>) {
                    result.data?.let { view?.showTaskCourses(it) }
                }

                override fun onFailure(result: BaseEntity<BaseSecondEntity<CourseEntiy>>) {
                    view?.showToast(result.msg)
                }
            })
    }
}
