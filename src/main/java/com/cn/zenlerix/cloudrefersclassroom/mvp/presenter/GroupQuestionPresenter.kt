/*
 * Loads group notes and pages of group quizzes from ClassroomRepository and hands the results to a
 * NoteView. Each request sets isGroup to 1 and runs through RxSchedulers' loading transformer with
 * the caller's LoadingStatus. The view must be attached when a method is called, because the
 * transformer and observer take it with !!. The callbacks read it with ?., so a view that detaches
 * before the response arrives simply gets nothing.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.NoteView
import com.cn.zenlerix.cloudrefersclassroom.bean.NoteListEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class GroupQuestionPresenter @Inject constructor(private var api: ClassroomRepository) : BasePresenter<NoteView>() {

    /**
     * No paging keys are sent here, unlike fetchQuestionPage, so one response carries the note
     * list.
     */
    fun fetchGroups(status: RxSchedulers.LoadingStatus) {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["isGroup"] = 1
        val observable = api.listNotes(params)
        observable
                .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
                .subscribe(object : BaseObserver<List<NoteListEntiy>>(view!!) {
                    override fun onSuccess(result: BaseEntity<List<NoteListEntiy>>) {
                        // A success with null data is dropped: neither showNoteList nor showError
                        // runs.
                        if (result.data != null) {
                            view?.showNoteList(result.data)
                        }
                    }

                    override fun onFailure(result: BaseEntity<List<NoteListEntiy>>) {
                        view?.showError(result.msg)
                    }
                })
    }

    /**
     * Page size is fixed at 15. pageIndex goes out unchanged, so it must use whatever base
     * the server counts pages from.
     */
    fun fetchQuestionPage(pageIndex: Int, status: RxSchedulers.LoadingStatus) {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["isGroup"] = 1
        params["pageIndex"] = pageIndex
        params["pageSize"] = 15
        val observable = api.listQuizzes(params)
        observable
                .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
                .subscribe(object : BaseObserver<BaseSecondEntity<QuestionEntiy>>(view!!) {
                    override fun onSuccess(result: BaseEntity<BaseSecondEntity<QuestionEntiy>>) {
                        // Same null-data rule as fetchGroups; the BaseSecondEntity wrapper goes to
                        // showNoteQuestions whole.
                        result.data?.let { view?.showNoteQuestions(it) }
                    }

                    override fun onFailure(result: BaseEntity<BaseSecondEntity<QuestionEntiy>>) {
                        view?.showError(result.msg)
                    }

                })
    }

}
