/*
 * Fetches a course's teaching classes for the session's current course role and passes them to the
 * choice-class view, or passes the error message on failure.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.ChoiceClassView
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceClassEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import javax.inject.Inject

class ClassListPresenter @Inject constructor(
    retrofitEntity: ClassroomRepository
) : BasePresenter<ChoiceClassView>() {

    private var apiService: ClassroomRepository = retrofitEntity

    fun loadClassList(courseId: Int) {
        // The role comes from the UserSession singleton, so it is whatever that session holds at
        // call time. The loading transformer receives view without an assertion and with its last
        // flag false, while the observer asserts view is non-null.
        apiService.listTeachingClasses(courseId, UserSession.getInstance().courseRole)
                .compose(RxSchedulers.createLoadingTransformer(view, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
                .subscribe(object : BaseObserver<List<ChoiceClassEntity>>(view!!) {
                    override fun onFailure(result: BaseEntity<List<ChoiceClassEntity>>) {
                        view?.showError(result.msg)
                    }

                    override fun onSuccess(result: BaseEntity<List<ChoiceClassEntity>>) {
                        view?.showChoiceClasses(result.data)
                    }
                })
    }
}
