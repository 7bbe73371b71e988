/*
 * Lists a course's papers page by page for selection, and syncs chosen papers by sending their ids
 * with a sync flag. loadQuestions reuses one params map across calls and marks every returned
 * paper with showSelect before the view sees it. syncPapers builds a fresh map and reports one of
 * two fixed messages, chosen by syncType.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.ChoiceExamView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceShiJuanEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class CourseQuestionPresenter @Inject constructor(
    retrofitEntity: ClassroomRepository
) : BasePresenter<ChoiceExamView>() {

    private var apiService: ClassroomRepository = retrofitEntity

    /**
     * This map is shared across loadQuestions calls. All five keys are rewritten on each call, so
     * no earlier page's value remains.
     */
    private val params = HashMap<String, String>()

    fun loadQuestions(
        showSelect: Boolean,
        courseId: Int,
        pageIndex: Int,
        courseRole: String,
        searchText: String,
        status: RxSchedulers.LoadingStatus
    ) {
        params["courseId"] = "" + courseId
        params["pageIndex"] = "" + pageIndex
        // Page size is fixed at 15 and isPublic at "0", so only the course, page index and role
        // vary.
        params["pageSize"] = "15"
        params["isPublic"] = "0"
        params["courseRole"] = "" + courseRole
        apiService.listOpenPapers(params)
            .map { entity ->
                entity.data?.list?.let { list ->
                    if (list.isNotEmpty()) {
                        for (bean in list) {
                            bean.showSelect = showSelect
                        }
                    }
                }
                entity
            }
            .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<ChoiceShiJuanEntity>>(view!!) {
                override fun onFailure(result: BaseEntity<BaseSecondEntity<ChoiceShiJuanEntity>>) {
                    view?.showError(result.msg)
                }

                override fun onSuccess(result: BaseEntity<BaseSecondEntity<ChoiceShiJuanEntity>>) {
                    view?.showChoiceExam(result.data)
                }
            })
    }

    fun syncPapers(paperIds: List<Int>, syncType: Int, courseRole: String) {
        val requestParams = LinkedHashMap<String, Any>().apply {
            // paperIds is sent as a list and isPractice takes syncType unchanged; none of these
            // values are turned into strings.
            put("paperIds", paperIds)
            put("isPractice", syncType)
            put("courseRole", courseRole)
        }
        apiService.updatePaper(requestParams)
            .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
            .subscribe(object : BaseObserver<String>(view!!) {
                override fun onFailure(result: BaseEntity<String>) {
                    view?.showError(result.msg)
                }

                override fun onSuccess(result: BaseEntity<String>) {
                    // A syncType of 1 shows the first message, and any other value shows the
                    // second.
                    view?.showChoiceTitle(if (syncType == 1) "同步成功" else "取消同步成功")
                }
            })
    }
}
