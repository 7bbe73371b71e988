/*
 * Publishes a discussion topic to the given classes and hands the returned number to the view.
 * publishDiscuss turns its arguments into a map of mostly string values. It sends the map through
 * the injected repository under a page-level loading transformer. On failure it toasts the server
 * message; on success it passes result.data to showPageIndex.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.PageIndexView
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import javax.inject.Inject

//单堂课完成情况统计
class TopicClassPresenter @Inject constructor(retrofitEntity: ClassroomRepository) :
    BasePresenter<PageIndexView>() {
    private val apiService: ClassroomRepository = retrofitEntity

    fun publishDiscuss(
        courseRole: String, topicId: Int, classId: IntArray,
        type: String, beginTime: Long, endTime: Long
    ) {
        val map = HashMap<String, Any>()
        map["topicId"] =topicId.toString()
        map["type"] = type.toString()
        // A time of 0 means unset and leaves its key out. Any other value is formatted with the
        // pattern yyyy-MM-dd HH:mm:ss.
        if (beginTime  != 0L) {
            val startTime = DateUtils.format(beginTime, "yyyy-MM-dd HH:mm:ss")
            map["startTime"] = startTime
        }
        if (endTime  != 0L) {
            val endTimeString = DateUtils.format(endTime, "yyyy-MM-dd HH:mm:ss")
            map["endTime"] = endTimeString
        }
        // tRecordId is always "0", and classIds is sent as the IntArray itself, not as a string.
        map["tRecordId"] = "0"
        map["classIds"] =classId //课堂
        map["courseRole"] = courseRole
        // view!! requires a view to be attached when this is called. The callbacks use view?. and
        // do nothing if the view has since detached.
        apiService.publishDiscuss(map)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    RxSchedulers.LoadingStatus.PAGE_LOADING,
                    true
                )
            )
            .subscribe(object : BaseObserverNoLog<Int>(view!!) {
                override fun onFailure(result: BaseEntity<Int>) {
                    view?.showToast(result.msg)
                }

                override fun onSuccess(result: BaseEntity<Int>) {

                    view?.showPageIndex(result.data)

                }
            })


    }

}
