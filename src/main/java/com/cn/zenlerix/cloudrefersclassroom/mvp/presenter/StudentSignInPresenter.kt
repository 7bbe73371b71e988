/*
 * Requests one page of sign-in records for a course and role, then passes the paged result to the
 * sign-in view, or passes the error message on failure.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.SignInView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentSignInEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class StudentSignInPresenter @Inject constructor(
    retrofitEntity: ClassroomRepository
) : BasePresenter<SignInView>() {

    private var apiService: ClassroomRepository = retrofitEntity

    fun loadStudentSignIns(
        course: Int,
        courseRole: String,
        pageIndex: Int,
        status: RxSchedulers.LoadingStatus
    ) {
        // Values are sent as numbers and strings as given, not all converted to strings. pageSize
        // is fixed at 15 and isNeedExData at 1, so only the role, course and page index vary.
        val map = LinkedHashMap<String, Any>().apply {
            put("courseRole", courseRole)
            put("courseId", course)
            put("pageIndex", pageIndex)
            put("pageSize", 15)
            put("isNeedExData", 1)
        }
        apiService.listSignIns(map)
                .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
                .subscribe(object : BaseObserver<BaseSecondEntity<StudentSignInEntity>>(view!!) {
                    override fun onFailure(result: BaseEntity<BaseSecondEntity<StudentSignInEntity>>) {
                        view?.showError(result.msg)
                    }

                    override fun onSuccess(result: BaseEntity<BaseSecondEntity<StudentSignInEntity>>) {
                        view?.showSignIn(result.data)
                    }
                })
    }
}
