/*
 * Loads one page of papers through listOpenPapers and hands either the page or the server's
 * failure message to a ChoicePaperListView.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.ChoicePaperListView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceShiJuanEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import java.util.LinkedHashMap
import javax.inject.Inject

class ChoicePaperPresenter @Inject constructor(private var retrofitEntity: ClassroomRepository) : BasePresenter<ChoicePaperListView>() {

    fun searchChoicePapers(
        classroomId: Int,
        paperId: Int,
        pageIndex: Int,
        courseRole: String,
        searchText: String,
        status: RxSchedulers.LoadingStatus
    ) {
        // All values are sent as strings. paperId goes out under courseId and classroomId under
        // classId, while pageSize is fixed at 15 and isPublic at 0.
        val map = LinkedHashMap<String, String>()
        map["courseId"] = "$paperId"
        map["pageIndex"] = "$pageIndex"
        map["pageSize"] = "15"
        map["isPublic"] = "0"
        map["classId"] = "$classroomId"
        map["courseRole"] = "$courseRole"
        // The view must be attached when this runs. The callbacks use view?, so a response that
        // arrives after the view is detached is dropped.
        retrofitEntity.listOpenPapers(map).compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<ChoiceShiJuanEntity>>(view!!) {
                override fun onSuccess(result: BaseEntity<BaseSecondEntity<ChoiceShiJuanEntity>>) {
                    // result.data is passed on unchanged, including when it is null.
                    view?.showChoicePaperList(result.data)
                }

                override fun onFailure(result: BaseEntity<BaseSecondEntity<ChoiceShiJuanEntity>>) {
                    view?.showToast(result.msg)
                }
            })
    }
}
