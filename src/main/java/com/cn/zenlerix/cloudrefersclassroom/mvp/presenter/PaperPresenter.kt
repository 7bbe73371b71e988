/*
 * Loads the details of one exam paper. It sends the quiz id and course role with a full-page
 * loading state, passes the returned entity to the view, and on failure shows the server message
 * as a toast.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.ExamDetailView
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class PaperPresenter @Inject constructor(retrofitEntity: ClassroomRepository) :
    BasePresenter<ExamDetailView>() {
    private var apiService: ClassroomRepository = retrofitEntity

    fun loadPaperDetail(quizId: Int, courseRole: String) {
        val params = HashMap<String, String>()
        // Both values go into a string map. The quiz id is sent under the key paperId, so 42
        // becomes "42".
        params["paperId"] = "$quizId"
        params["courseRole"] = "$courseRole"

        apiService.getPaperInfo(params)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    getView()!!,
                    RxSchedulers.LoadingStatus.PAGE_LOADING, false
                )
            )
            .subscribe(object : BaseObserver<ShiJuanDetailEntity>(getView()!!) {
                override fun onFailure(result: BaseEntity<ShiJuanDetailEntity>) {
                    getView()?.showToast(result.msg)
                }

                override fun onSuccess(result: BaseEntity<ShiJuanDetailEntity>) {
                    // data is dereferenced with !!, so a success result whose data is null throws
                    // here instead of reaching showExamDetail.
                    getView()?.showExamDetail(result.data!!)
                }
            })
    }
}
