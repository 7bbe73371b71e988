/*
 * Backs the question screen. loadQuestions pages through quizzes with optional node and list-type
 * filters, createQuiz posts a new question, and submitQuizPoint posts a point of type 1 for a
 * quiz. Each call builds a parameter map, adds a loading transformer bound to the view, and shows
 * the server message as a toast on failure. loadQuestions takes its loading status from the
 * caller, while the other two always use LOADING_MORE.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.QuestionDetailView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.EmptyDataEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import javax.inject.Inject

class QuestionPresenter3 @Inject constructor(retrofitEntity: ClassroomRepository) :
    BasePresenter<QuestionDetailView>() {
    /**
     * Every request in this presenter goes through this injected repository.
     */
    private var apiService: ClassroomRepository = retrofitEntity

    fun loadQuestions(
        nodeId: Int, courseId: Int,
        listType: Int,
        pageIndex: Int, state: RxSchedulers.LoadingStatus
    ) {
        val params = LinkedHashMap<String, Any>()
        params["courseId"] = courseId
        // pageIndex is passed through unchanged, and each page asks for a fixed 15 items.
        params["pageIndex"] = pageIndex
        // A nodeId of 0 leaves the key out, so the list is not limited to one node.
        if (nodeId != 0)
            params["nodeId"] = nodeId
        params["pageSize"] = 15
        // listType 0 sends no filter
        if (listType != 0)
            // 1 sends MINE, and any other non-zero value, such as 2 or 7, sends RELATIVE.
            when (listType) {
                0 -> params["listType"] = "ALL"
                1 -> params["listType"] = "MINE"
                else -> params["listType"] = "RELATIVE"
            }
        // Here the mission-course flag is read from the session; createQuiz takes it as an
        // argument instead.
        params["isMissionCourse"] = UserSession.getInstance().isMissionCourse()
        // The caller picks the loading status, so the same request can serve first-page and
        // next-page loads.
        apiService.listQuizzes(params)
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, state, false))
            .subscribe(object : BaseObserverNoLog<BaseSecondEntity<QuestionEntiy>>(getView()!!) {
                override fun onFailure(result: BaseEntity<BaseSecondEntity<QuestionEntiy>>) {
                    getView()?.showToast(result.msg)
                }

                override fun onSuccess(result: BaseEntity<BaseSecondEntity<QuestionEntiy>>) {
                    // Null data ends the call silently: the view gets neither a list nor an error.
                    result.data?.let { getView()?.showQuestionDetail(it) }
                }

            })
    }

    fun createQuiz(
        courseId: Int,
        content: String,
        courseRole: String,
        nodeId: Int,
        isTeacher: Int,
        isMissionCourse: Int
    ) {
        val params = LinkedHashMap<String, Any>()
        params["courseId"] = courseId
        params["courseRole"] = courseRole
        params["content"] = content
        // Same rule as loadQuestions: a nodeId of 0 sends no nodeId key.
        if (nodeId != 0)
            params["nodeId"] = nodeId
        params["isTeacher"] = isTeacher
        // isTeacher and isMissionCourse are sent as the integers the caller gives.
        params["isMissionCourse"] = isMissionCourse
        apiService.createQuiz(params)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    getView()!!,
                    RxSchedulers.LoadingStatus.LOADING_MORE, true
                )
            )
            .subscribe(object : BaseObserverNoLog<String>(getView()!!) {
                override fun onFailure(result: BaseEntity<String>) {
                    getView()?.showToast(result.msg)
                }

                override fun onSuccess(result: BaseEntity<String>) {
                    // The returned string is ignored, and the view is only told that the question
                    // was created.
                    getView()?.onQuestionDone()
                }
            })
    }

    fun submitQuizPoint(quizId: Int) {
        val params = LinkedHashMap<String, Any>()
        // The point type is always 1, and only the quiz id varies.
        params["pointType"] = 1
        params["quizId"] = quizId
        apiService.likeQuiz(params)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    getView()!!,
                    RxSchedulers.LoadingStatus.LOADING_MORE, true
                )
            )
            .subscribe(object : BaseObserver<EmptyDataEntiy>(getView()!!) {
                override fun onFailure(result: BaseEntity<EmptyDataEntiy>) {
                    getView()?.showToast(result.msg)
                }

                // Success changes nothing in the view, so only a failure toast is visible to the
                // user.
                override fun onSuccess(result: BaseEntity<EmptyDataEntiy>) {
                }
            })
    }
}
