/*
 * Loads a course's note list and lets the user delete or add notes, reporting results to a
 * NoteView2. Each method builds its request parameters, calls ClassroomRepository, applies
 * RxSchedulers.createLoadingTransformer bound to the current view, and subscribes an observer. The
 * observer sends success data to a view method and failure messages to showToast. The view must be
 * attached when a method is called, because both the transformer and the observer are built from
 * view!!. The callbacks use view?., so a view that has been cleared by then gets nothing.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.NoteView2
import com.cn.zenlerix.cloudrefersclassroom.bean.NoteListEntiy
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.PlainTextRequestBody
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import okhttp3.RequestBody
import javax.inject.Inject

class CourseNodePresenter @Inject constructor(
    private var api: ClassroomRepository
) : BasePresenter<NoteView2>() {

    /**
     * 获得节点列表
     * */
    fun loadCourseNodes(
        isMissionCourse: Int,
        courseId: Int,
        nodeId: Int,
        state: RxSchedulers.LoadingStatus
    ) {
        // A nodeId of 0 means no node filter and the key is left out. For example, nodeId 0,
        // isMissionCourse 1 and courseId 7 send only {courseId=7}.
        val params = mutableMapOf<String, Any>()
        if (nodeId != 0) {
            params["nodeId"] = nodeId
        }
        // isMissionCourse is sent only when it is 0; any other value leaves the key out.
        if (isMissionCourse == 0) {
            params["isMissionCourse"] = 0
        }
        params["courseId"] = courseId
        api.listNotes(params)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    state,
                    canRefresh = false
                )
            )
            .subscribe(object : BaseObserver<List<NoteListEntiy>>(view!!) {
                override fun onSuccess(result: BaseEntity<List<NoteListEntiy>>) {
                    // A successful response with null data leaves the view untouched, so the list
                    // already on screen stays as it is.
                    if (result.data == null) {
                        return
                    }
                    view?.showNoteList(result.data)
                }

                override fun onFailure(result: BaseEntity<List<NoteListEntiy>>) {
                    view?.showToast(result.msg)
                }
            })
    }

    /**
     * position is not sent to the server. It is handed back to showNoteDeleted with the server
     * message. The loading state is fixed to LOADING_MORE with refresh allowed.
     */
    fun deleteNote(noteId: Int, position: Int) {
        api.deleteNote(noteId)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    RxSchedulers.LoadingStatus.LOADING_MORE,
                    true
                )
            )
            .subscribe(object : BaseObserverNoLog<String>(view!!) {
                override fun onSuccess(result: BaseEntity<String>) {
                    view?.showNoteDeleted(result.msg, position)
                }

                override fun onFailure(result: BaseEntity<String>) {
                    view?.showToast(result.msg)
                }
            })
    }

    fun submitContent(
        content: String,
        nodeId: Int,
        courseId: Int,
        status: RxSchedulers.LoadingStatus
    ) {
        // Each field is sent as a plain-text RequestBody keyed by its form name, and the two extra
        // saveNote arguments are passed as null.
        val params = mutableMapOf<String, RequestBody>()
        val requestBody = PlainTextRequestBody
        // The same rule as loadCourseNodes applies: a nodeId of 0 leaves the key out, while
        // content and courseId are always sent.
        if (nodeId != 0) {
            params["nodeId"] = requestBody.toRequestBody(nodeId.toString())
        }
        params["content"] = requestBody.toRequestBody(content)
        params["courseId"] = requestBody.toRequestBody(courseId.toString())

        api.saveNote(params,null,null)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    status,
                    canRefresh = false
                )
            )
            .subscribe(object : BaseObserver<String>(view!!) {
                // The response body is ignored, and success only calls showNoteEmpty.
                override fun onSuccess(result: BaseEntity<String>) {
                    view?.showNoteEmpty()
                }

                override fun onFailure(result: BaseEntity<String>) {
                    view?.showToast(result.msg)
                }
            })
    }
}
