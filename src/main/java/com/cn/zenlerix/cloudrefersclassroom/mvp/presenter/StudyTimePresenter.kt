/*
 * Fetches learning-time data for a StudyTimeView. loadStudyTime calls listLearnTimes with no
 * arguments, and loadStudyTimeDetail calls getLearnTimeDetail for one course and query time. Both
 * run through a loading transformer driven by the caller's LoadingStatus. They then pass the data
 * to the matching show method, or pass the server message to showError.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.StudyTimeView
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyTimeDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyTimeEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class StudyTimePresenter @Inject constructor(
    private var retrofitEntity: ClassroomRepository
) : BasePresenter<StudyTimeView>() {

    /**
     * 学习时间
     */
    fun loadStudyTime(status: RxSchedulers.LoadingStatus) {
        // Call only while a view is attached: view!! throws before the request is made
        // otherwise.
        retrofitEntity.listLearnTimes()
            .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object : BaseObserver<StudyTimeEntity>(view!!) {
                // result.data is forwarded as it is, with no null check in this method.
                override fun onSuccess(result: BaseEntity<StudyTimeEntity>) {
                    view?.showStudyTime(result.data)
                }

                override fun onFailure(result: BaseEntity<StudyTimeEntity>) {
                    view?.showError(result.msg)
                }

            })
    }

    /**
     * 学时统计
     */
    fun loadStudyTimeDetail(courseId: Int, date: String, status: RxSchedulers.LoadingStatus) {
        val params: MutableMap<String, Any> = mutableMapOf()
        // courseId goes into the map as an Int, not as text. The date string is sent unchanged as
        // queryTime, in whatever format the caller provides.
        params["courseId"] = courseId
        params["queryTime"] = date
        // Call only while a view is attached: view!! throws before the request is made
        // otherwise.
        retrofitEntity.getLearnTimeDetail(params)
            .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object : BaseObserver<StudyTimeDetailEntity>(view!!) {
                // Detail data goes to showStudyTimeDetail, not showStudyTime, so the view receives
                // each kind of result through its own callback.
                override fun onSuccess(result: BaseEntity<StudyTimeDetailEntity>) {
                    view?.showStudyTimeDetail(result.data)
                }

                override fun onFailure(result: BaseEntity<StudyTimeDetailEntity>) {
                    view?.showError(result.msg)
                }

            })
    }

}
