/*
 * Loads what the resource viewer needs from the server: the latest catalog scan (evaluation data
 * and document page count), a page of quiz questions, and an article's HTML body. Each method
 * builds a query map, sends it and passes the result to the attached view. The catalog and quiz
 * requests use the injected repository with a loading transformer tied to the view, and show the
 * server message in a toast on failure. The article request uses the shared ApiClient and reports
 * loading through callbacks the caller supplies.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.EvalQuestionView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CataLogScanEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.EvalEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.SourcesShowActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import javax.inject.Inject

//拿到最新目录（题目页数、互动等）
class SourcesShowPresenter @Inject constructor(retrofitEntity: ClassroomRepository) :
    BasePresenter<EvalQuestionView>() {
    /**
     * Used by requestCatalog and requestQuestions; requestPassage does not use it and goes through
     * ApiClient instead.
     */
    private val apiService: ClassroomRepository = retrofitEntity

    /**
     * @param nodeId 资源ID
     * @param isMissionCourse 是否任务课堂
     * @param isEvalCourse 是否思政课堂
     * @param isEvalTeach 是否思政备课
     * @param courseRole 角色
     * @param recordId recordId
     */
    fun requestCatalog(
        nodeId: Int,
        isMissionCourse: Int, isEvalCourse: Int, isEvalTeach: Int,
        courseRole: String, recordId: Int, teachId: Int, teachType: Int
    ) {
        // The five flags and the role are sent on every call.
        val map = LinkedHashMap<String, Any>()
        map["nodeId"] = nodeId
        map["isMissionCourse"] = isMissionCourse
        map["isEvalTeach"] = isEvalTeach
        map["isEvalCourse"] = isEvalCourse
        map["courseRole"] = courseRole

        // recordId is sent only when it is positive, so 0 or a negative value leaves the key out.
        if (recordId > 0)
            map["recordId"] = recordId

        // view!! requires a view to be attached when this is called, and throws if none is.
        apiService.scanCatalog(map)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    RxSchedulers.LoadingStatus.LOADING_MORE,
                    true
                )
            )
            .subscribe(object : BaseObserverNoLog<CataLogScanEntity>(view!!) {
                // The callbacks read view with ?., so if the view has detached by the time the
                // response arrives, they do nothing.
                override fun onFailure(result: BaseEntity<CataLogScanEntity>) {
                    view?.showToast(result.msg)
                }

                override fun onSuccess(result: BaseEntity<CataLogScanEntity>) {
                    result.data?.let {

                        // A missing eval becomes an empty EvalEntity and a missing docPageNum
                        // becomes 0, so showEval never gets null for either.
                        if (result.data.eval == null) {
                            result.data.eval = EvalEntity()
                        }
                        view?.showEval(result.data.eval, result.data.docPageNum ?: 0)
                    }
                }
            })
    }


    /**
     * @param courseId 课堂ID
     * @param nodeId 资源ID
     * @param listType 课本状态,0为全部自由笔记，1为仅看自己的笔记，2为仅查看关联课堂和资源的笔记
     * @param pageIndex 页码
     * @param state 加载状态 PAGE_LOADING
     */
    fun requestQuestions(
        courseId: Int, nodeId: Int,
        listType: Int, pageIndex: Int,
        state: RxSchedulers.LoadingStatus,
        showLoadingIndicator: Boolean
    ) {
        val map = LinkedHashMap<String, Any>()
        map["courseId"] = courseId
        map["pageIndex"] = pageIndex
        // nodeId 0 means no resource filter, so both nodeId and the session's isMissionCourse flag
        // are left out.
        if (nodeId != 0) {
            map["nodeId"] = nodeId
            map["isMissionCourse"] = UserSession.instance.isMissionCourse()
        }
        // The page size is fixed at 15, so pageIndex counts pages of 15 questions.
        map["pageSize"] = 15
        // listType 0 sends no listType key at all. 1 sends MINE, and any other value, such as 2,
        // sends RELATIVE.
        if (listType != 0) {
            val nodeState = when (listType) {
                0 -> "ALL"
                1 -> "MINE"
                else -> "RELATIVE"
            }
            map["listType"] = nodeState
        }

        apiService.listQuizzes(map)
            .compose(RxSchedulers.createLoadingTransformer(view!!, state, showLoadingIndicator))
            .subscribe(object : BaseObserverNoLog<BaseSecondEntity<QuestionEntiy>>(view!!) {
                override fun onFailure(result: BaseEntity<BaseSecondEntity<QuestionEntiy>>) {
                    view?.showToast(result.msg)
                }

                override fun onSuccess(result: BaseEntity<BaseSecondEntity<QuestionEntiy>>) {
                    result.data?.let {
                        view?.showQuestionPage(result.data)
                    }
                }
            })
    }

    /**
     * @param title 标题
     * @param resourceId 资源ID
     * @param isPublic 是否是公共资源，1是共享资源
     */
    fun requestPassage(
        title: String,
        resourceId: Int,
        isPublic: Int,
        showLoading: (Unit) -> Unit,
        hideLoading: (Unit) -> Unit
    ) {
        val map = LinkedHashMap<String, Any>()
        map["resourceId"] = resourceId
        map["isPublic"] = isPublic
        // The query holds only resourceId and isPublic. title is not sent and is used only when
        // the content is shown.
        val passage = ApiClient.getInstance().retrofit.getArticleDetail(map)
        passage.subscribeWithTransform(
            {
                // This first lambda wraps the stream so that showLoading runs on subscribe and
                // hideLoading runs on completion.
                doOnSubscribe {
                    showLoading(Unit)
                }.doOnComplete {
                    hideLoading(Unit)
                }
            },
            {
                // Content is shown only when the code is 200 and data is present. hideLoading can
                // run here and again on completion, so it may be called twice. The view must be a
                // SourcesShowActivity, or the cast throws.
                if (this.code == 200 && this.data != null) {
                    hideLoading(Unit)
                    (view as SourcesShowActivity).showHtmlContent(this.data.content, title)
                }
            },
            {
                // The error path also calls hideLoading, so the indicator does not stay up after a
                // failed request.
                hideLoading(Unit)
            }
        )
    }
}
