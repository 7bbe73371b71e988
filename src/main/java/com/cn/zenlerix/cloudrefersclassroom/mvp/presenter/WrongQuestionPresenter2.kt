/*
 * Loads a course's mistake-book overview through getWrongOverview and shows the resulting
 * CuoTiBenEntity on a MistakeBookView. The status filter string used for the request is passed
 * back with the result. It uses page loading with refresh allowed, and failures show result.msg as
 * a toast. The view must be attached when loadWrongQuestions is called.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.MistakeBookView
import com.cn.zenlerix.cloudrefersclassroom.bean.CuoTiBenEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class WrongQuestionPresenter2 @Inject constructor(
    private var api: ClassroomRepository
) : BasePresenter<MistakeBookView>() {

    fun loadWrongQuestions(
        courseRole: String,
        courseId: Int,
        questionWrongStatus: String
    ) {
        val params = mutableMapOf<String, Any>(
            "courseId" to courseId,
            "courseRole" to courseRole
        )
        // An empty status means no filter. For example, courseId 3 with an empty status sends only
        // courseId and courseRole.
        if (questionWrongStatus.isNotEmpty()) {
            params["questionWrongStatus"] = questionWrongStatus
        }
        api.getWrongOverview(params)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    RxSchedulers.LoadingStatus.PAGE_LOADING,
                    true
                )
            )
            .subscribe(object : BaseObserver<CuoTiBenEntity>(view!!) {
                override fun onSuccess(result: BaseEntity<CuoTiBenEntity>) {
                    // The same questionWrongStatus that built the request is passed back,
                    // including when it is empty.
                    view?.showMistakeItem(result.data, questionWrongStatus)
                }

                override fun onFailure(result: BaseEntity<CuoTiBenEntity>) {
                    view?.showToast(result.msg)
                }
            })
    }
}
