/*
 * Loads one page of roll-call sign records for a course and hands either the records or the
 * response's error message to the attached view.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherCallTheRllHistroryEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import app.classroom.contract.CallHistoryView
import java.util.HashMap
import javax.inject.Inject

class CallRollHistoryPresenter @Inject constructor(
    private val apiService: ClassroomRepository
) : BasePresenter<CallHistoryView>() {

    /**
     *点名记录
     */
    fun loadCallRollHistory(id:Int,courseRole:String,page:Int,status: RxSchedulers.LoadingStatus){
        // The query parameters for listTeacherSigns are the course role, the course id and the
        // requested page, with a fixed page size of 15.
        val map = HashMap<String, Any>()
        map.put("courseRole",courseRole)
        map.put("courseId",id)
        map.put("pageIndex",page)
        map.put("pageSize",15)
        // view!! throws if no view is attached when the call starts, and the caller chooses the
        // loading status shown while the request runs.
        apiService.listTeacherSigns(map)
            .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object :
                BaseObserver<BaseSecondEntity<TeacherCallTheRllHistroryEntity>>(view!!) {

                override fun onSuccess(response: BaseEntity<BaseSecondEntity<TeacherCallTheRllHistroryEntity>>) {
                    view?.showCallHistory(response.data)
                }

                override fun onFailure(response: BaseEntity<BaseSecondEntity<TeacherCallTheRllHistroryEntity>>) {
                    // On failure only the response message is toasted, and the view's list gets
                    // nothing.
                    view?.showToast(response.msg)
                }
            })
    }

}
