/*
 * Each method builds a request map from its arguments and wraps the call in the shared loading
 * transformer. An observer then forwards either the data or the server's message to the view. The
 * three calls are independent and share no state besides the view, which must be attached before
 * any of them runs because it is read with !!.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.AssessView2
import com.cn.zenlerix.cloudrefersclassroom.bean.AssessListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import javax.inject.Inject

/**
 * Sends the assessment end, list and time-update requests and passes each result to AssessView2.
 */
class ExamPresenter @Inject constructor(private val api: ClassroomRepository) : BasePresenter<AssessView2>() {

    fun endExam(examId: Int, courseRole: String) {
        val map = HashMap<String, String>()
        map["examId"] = examId.toString()
        map["courseRole"] = courseRole
        // Ending uses the LOADING_MORE status and an observer without logging, and on success only
        // the server's message reaches the view, as a tip.
        api.endExam(map).compose(
            RxSchedulers.createLoadingTransformer<BaseEntity<String>>(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false)
        ).subscribe(object : BaseObserverNoLog<String>(view!!) {
            override fun onSuccess(result: BaseEntity<String>) {
                view?.showAssessTip(result.msg)
            }

            override fun onFailure(result: BaseEntity<String>) {
                view?.showError(result.msg)
            }
        })
    }

    fun loadAssessList(courseRole: String, courseId: Int, pageIndex: Int, status: Int, loadingStatus: RxSchedulers.LoadingStatus) {
        val map = HashMap<String, String>()
        map["courseId"] = courseId.toString()
        map["pageIndex"] = pageIndex.toString()
        map["courseRole"] = courseRole
        // Page size is fixed at 15, and pageIndex picks the page.
        map["pageSize"] = "15"
        // -1:全部
        if (status != -1) {
            map["status"] = status.toString()
        }
        api.listExams(map)
            .compose(RxSchedulers.createLoadingTransformer<BaseEntity<BaseSecondEntity<AssessListEntity>>>(view!!, loadingStatus, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<AssessListEntity>>(view!!) {
                override fun onSuccess(result: BaseEntity<BaseSecondEntity<AssessListEntity>>) {
                    view?.showAssessList(result.data)
                }

                override fun onFailure(result: BaseEntity<BaseSecondEntity<AssessListEntity>>) {
                    view?.showError(result.msg)
                }
            })
    }

    fun updateExamTime(examId: Int, beginTime: Long, endTime: Long, status: Int, courseRole: String) {
        // Values stay typed as Any, so examId and status go in as Int, not as strings.
        val map = LinkedHashMap<String, Any>()
        map["examId"] = examId
        // A time of zero or less is left out of the request, and a positive one is formatted by
        // DateUtils with the pattern yyyy/MM/dd HH:mm:ss.
        if (beginTime > 0) {
            map["beginTime"] = DateUtils.format(beginTime, "yyyy/MM/dd HH:mm:ss")
        }
        if (endTime > 0) {
            map["endTime"] = DateUtils.format(endTime, "yyyy/MM/dd HH:mm:ss")
        }
        map["status"] = status
        map["courseRole"] = courseRole
        api.updateExamTime(map)
            .compose(RxSchedulers.createLoadingTransformer<BaseEntity<String>>(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
            .subscribe(object : BaseObserverNoLog<String>(view!!) {
                override fun onSuccess(result: BaseEntity<String>) {
                    // The server's message, not any data, is passed on as the title.
                    view?.showAssessTitle(result.msg)
                }

                override fun onFailure(result: BaseEntity<String>) {
                    view?.showError(result.msg)
                }
            })
    }
}
