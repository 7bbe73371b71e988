/*
 * Builds an exam-creation request from the publish form and sends it with createExam, passing the
 * returned Int and message to a FileResultView. Optional fields are left out of the map when their
 * input is empty or not positive, rather than sent as blanks.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.FileResultView
import javax.inject.Inject

class PaperPublishPresenter @Inject constructor(private val service: ClassroomRepository):BasePresenter<FileResultView>() {

    fun publishPaper(
        courseRole: String,
        assessName: String,
        classIdList: IntArray,
        paperId: Int,
        type: Int,
        banTime: String,
        doTime: String,
        visibility: Int,
        beginTime: Long,
        endTime: Long
    ){
        val map = mutableMapOf<String, Any>()
        map["name"] = assessName
        map["classIdList"] = classIdList
        map["paperId"] = paperId
        map["courseRole"] = courseRole
        // paperType is always sent as 1; the caller's type goes under a separate key.
        map["paperType"] = 1
        map["type"] = type
        if (banTime.isNotEmpty()) {
            // The form text is parsed as an integer and multiplied by 60, so "15" is sent as 900;
            // non-numeric text makes toInt throw NumberFormatException.
            map["banTime"] = banTime.toInt() * 60
        }
        if (doTime.isNotEmpty()) {
            map["doTime"] = doTime.toInt() * 60
        }
        map["visibility"] = visibility
        // A time of 0 or less omits the field; otherwise the Long is formatted by DateUtils with
        // the yyyy/MM/dd HH:mm:ss pattern and sent as a string.
        if (beginTime > 0) {
            val formatTime = DateUtils.format(beginTime, "yyyy/MM/dd HH:mm:ss")
            map["beginTime"] = formatTime
        }

        if (endTime > 0) {
            val formatTime = DateUtils.format(endTime, "yyyy/MM/dd HH:mm:ss")
            map["endTime"] = formatTime
        }

        service.createExam(map)
            .compose(RxSchedulers.createLoadingTransformer(view!!,RxSchedulers.LoadingStatus.PAGE_LOADING,true))
            .subscribe(object : BaseObserverNoLog<Int>(view!!) {
                override fun onSuccess(result: BaseEntity<Int>) {
                    // A success result must carry non-null data, because data!! throws otherwise.
                    getView()?.showFileResult(result.msg, result.data!!)
                }

                override fun onFailure(result: BaseEntity<Int>) {
                    getView()?.showError(result.msg)
                }

            })
    }
}
