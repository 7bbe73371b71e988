/*
 * Fetches one page of quizzes for a course and shows it in a QuestionListView2. The LoadingStatus
 * comes from the caller and goes straight to the loading transformer.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.QuestionListView2
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class QuestionPresenter4 @Inject constructor(private val retrofitEntity: ClassroomRepository) : BasePresenter<QuestionListView2>() {

    fun loadQuestions(isMissionCourse: Int,courseId: Int, pageIndex: Int, state: RxSchedulers.LoadingStatus) {
        val param: MutableMap<String, Any?> = LinkedHashMap()
        param["courseId"] = courseId
        param["isMissionCourse"] = isMissionCourse
        param["pageIndex"] = pageIndex
        // Page size is fixed at 15 per request, and pageIndex is sent as given, with no check on
        // its range.
        param["pageSize"] = 15
        retrofitEntity.listQuizzes(param)
                .compose(RxSchedulers.createLoadingTransformer(view!!, state, false))
                .subscribe(object : BaseObserverNoLog<BaseSecondEntity<QuestionEntiy>>(view!!) {
                    override fun onSuccess(result: BaseEntity<BaseSecondEntity<QuestionEntiy>>) {
                        // A success with null data calls nothing on the view, so neither a list
                        // nor an error is shown.
                        if (result.data != null) {
                            view?.showQuestionList(result.data)
                        }
                    }

                    override fun onFailure(result: BaseEntity<BaseSecondEntity<QuestionEntiy>>) {
                        view?.showError(result.msg)
                    }
                })
    }

}
