/*
 * Requests a study plan through makeStudyPlan using parameters built by the caller, and shows the
 * resulting StudyPlanEntity on a StudyPlanView3. It uses a page-level loading state that allows
 * refresh. Failures show result.msg as a toast. The view must be attached when loadStudyPlan runs.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.StudyPlanView3
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyPlanEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class StudyPlanListPresenter @Inject constructor(
    private var api: ClassroomRepository
) : BasePresenter<StudyPlanView3>() {

    /**
     * params are passed to the repository unchanged, so the caller decides every key.
     */
    fun loadStudyPlan(params: Map<String, Any>) {
        api.makeStudyPlan(params)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    canRefresh = true,
                    status = RxSchedulers.LoadingStatus.PAGE_LOADING,
                    view = view!!
                )
            )
            .subscribe(object : BaseObserverNoLog<StudyPlanEntity>(view!!) {
                override fun onFailure(result: BaseEntity<StudyPlanEntity>) {
                    view?.showToast(result.msg)
                }

                override fun onSuccess(result: BaseEntity<StudyPlanEntity>) {
                    // data is forwarded as is, including when it is null.
                    view?.showStudyPlan(result.data)
                }
            })
    }
}
