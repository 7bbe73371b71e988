/*
 * Sends a course post in one of two ways, and both follow the same chain. The given local file
 * list goes to AliOssUploadUtil.uploadFiles. Inside flatMap that same list is cleared and passed
 * to collectFileUrls on the upload result. Only then is the request sent, using a map built before
 * the upload began. postContent sends RequestBody values through saveNote, and postComment sends
 * plain values through createQuiz. Both run under a page-loading transformer, then report success
 * through a view callback or show the server's message on failure.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.ClassroomRepository
import app.classroom.contract.ActionDoneView
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.PlainTextRequestBody
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.AliOssUploadUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectFileUrls
import app.api.BaseObserverNoLog
import okhttp3.RequestBody
import javax.inject.Inject

class CommentPostPresenter @Inject constructor(
    private var retrofitEntity: ClassroomRepository
) : BasePresenter<ActionDoneView>() {

    /**
     * The caller's parts list is changed here: after the upload it is cleared and refilled by
     * collectFileUrls, so its original entries cannot be relied on afterwards.
     */
    fun postContent(content: String, nodeId: Int, courseId: Int, parts: MutableList<String>) {
        val map = mutableMapOf<String, RequestBody>()
        // A nodeId of 0 leaves the key out completely. For example, nodeId 0 sends only content
        // and courseId, while nodeId 7 also sends "7".
        if (nodeId != 0) {
            map["nodeId"] = PlainTextRequestBody.toRequestBody("" + nodeId)
        }
        // Content and courseId are always sent, even when content is empty or courseId is 0.
        map["content"] = PlainTextRequestBody.toRequestBody("" + content)
        map["courseId"] = PlainTextRequestBody.toRequestBody("" + courseId)

        // view!! is read while the chain is being assembled, so calling this with no view attached
        // throws before any upload starts.
        AliOssUploadUtil.instance.uploadFiles(parts)
            .flatMap {
                parts.clear()
                it.collectFileUrls(parts)
                // The map is captured from before the upload. The file URLs go as a separate
                // argument, with null in the middle slot.
                retrofitEntity.saveNote(map, null, parts)
            }
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    RxSchedulers.LoadingStatus.PAGE_LOADING,
                    true
                )
            )
            .subscribe(object :
                BaseObserverNoLog<String>(view!!) {
                // Success calls onClearDone here, whereas success in postComment calls
                // onUploadDone.
                override fun onSuccess(result: BaseEntity<String>) {
                    view?.onClearDone()
                }

                override fun onFailure(result: BaseEntity<String>) {
                    view?.showError(result.msg)
                }
            })

    }

    /**
     * Unlike postContent, values go into the map as they are, not as request bodies; isTeacher is sent
     * as isTeacher and postType as isMissionCourse.
     */
    fun postComment(
        courseId: Int,
        content: String,
        courseRole: String,
        nodeId: Int,
        isTeacher: Int,
        postType: Int,
        inputType: Int,
        images: MutableList<String>
    ) {
        // taskId is read from UserSession at call time rather than passed in by the caller.
        val map = mutableMapOf<String, Any>()
        map["courseId"] = courseId
        map["courseRole"] = courseRole
        map["content"] = content
        map["taskId"] = UserSession.getInstance().getTaskId()

        if (nodeId != 0) {
            map["nodeId"] = nodeId
        }
        map["isTeacher"] = isTeacher
        map["isMissionCourse"] = postType


        AliOssUploadUtil.instance.uploadFiles(images, 1)
            .flatMap {
                images.clear()
                it.collectFileUrls(images)
                // imgs is added only when the list holds at least one entry after collectFileUrls,
                // so a comment without images sends no imgs key.
                if (!images.isNullOrEmpty()) {
                    map["imgs"] = images
                }
                retrofitEntity.createQuiz(map)
            }
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    RxSchedulers.LoadingStatus.PAGE_LOADING,
                    true
                )
            )
            .subscribe(object :
                BaseObserverNoLog<String>(view!!) {
                override fun onSuccess(result: BaseEntity<String>) {
                    view?.onUploadDone()
                }

                override fun onFailure(result: BaseEntity<String>) {
                    view?.showError(result.msg)
                }
            })
    }
}
