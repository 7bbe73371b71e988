/*
 * Fetches a page of discussion records for a course through listDiscussRecords and shows either
 * the page or the failure message on a CourseDiscussView.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.CourseDiscussView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDiscussEntiy
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import java.util.LinkedHashMap
import javax.inject.Inject

class CourseDiscussPresenter @Inject constructor(private var retrofitEntity: ClassroomRepository) : BasePresenter<CourseDiscussView>() {

    fun loadDiscussions(
        courseRole: String,
        classroomId: Int,
        paperId: Int,
        pageIndex: Int,
        isPage: Int,
        status: RxSchedulers.LoadingStatus
    ) {
        // Values keep their Int types. paperId is sent as courseId, and the page size is fixed at
        // 15.
        val map = LinkedHashMap<String, Any>()
        map["courseId"] = paperId
        map["pageIndex"] = pageIndex
        map["pageSize"] = 15

        // classId is added only when courseRole equals "STUDENT" exactly, with case counted. For
        // example, classroomId 7 is sent for "STUDENT" but left out for "TEACHER" or "student".
        if (courseRole == "STUDENT") {
            map["classId"] = classroomId
        }

        retrofitEntity.listDiscussRecords(map).compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<CourseDiscussEntiy>>(view!!) {
                override fun onSuccess(result: BaseEntity<BaseSecondEntity<CourseDiscussEntiy>>) {
                    view?.showCourseDiscuss(result.data)
                }

                override fun onFailure(result: BaseEntity<BaseSecondEntity<CourseDiscussEntiy>>) {
                    view?.showToast(result.msg)
                }
            })

    }


}
