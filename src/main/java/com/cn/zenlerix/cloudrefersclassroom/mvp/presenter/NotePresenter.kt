/*
 * Loads and saves course notes for a FeedbackView2. loadNote fetches one note by id and hands its
 * content to the view. saveNote takes one of two paths. With local file paths, it first uploads
 * them through AliOssUploadUtil, swaps each matching local path in the text for its uploaded url,
 * and then calls the repository's saveNote inside the same chain. Without paths, it posts the text
 * as given. Both paths send RequestBody fields and pass the msg and final text to showFeedback.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.FeedbackView2
import com.cn.zenlerix.cloudrefersclassroom.bean.CatalogueEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.NoteListEntiy
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.PlainTextRequestBody
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.AliOssUploadUtil
import okhttp3.RequestBody
import javax.inject.Inject

class NotePresenter @Inject constructor(private val retrofitEntity: ClassroomRepository) : BasePresenter<FeedbackView2>() {

    fun loadNote(id: Int) {
        retrofitEntity.getNoteDetail(id)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
                .subscribe(object : BaseObserver<NoteListEntiy>(view!!) {

                    // On success the note's content, not the msg, is what goes to
                    // showFeedbackError.
                    override fun onSuccess(result: BaseEntity<NoteListEntiy>) {

                        view?.showFeedbackError(result.data.getContent())
                    }

                    override fun onFailure(result: BaseEntity<NoteListEntiy>) {
                        view?.showError(result.msg)
                    }
                })
    }

    fun saveNote(id: Int, content: String, nodeId: Int, courseId: Int, paths: List<String>) {
        // bodyContent is a var captured by the upload lambda, so the replacements made inside
        // flatMap are what onSuccess later shows. In the branch with no paths it stays equal to
        // content.
        var bodyContent = content
        if (paths.isNotEmpty()) {
            AliOssUploadUtil.instance.uploadFiles(paths)
                    .flatMap {
                        // nodeId and id are added only when they are non-zero, so a zero id leaves
                        // the id field out. courseId is always sent.
                        val paramMap = mutableMapOf<String, RequestBody?>()
                        if (nodeId != 0)
                            paramMap["nodeId"] = PlainTextRequestBody.toRequestBody(nodeId.toString())
                        if (id != 0)
                            paramMap["id"] = PlainTextRequestBody.toRequestBody(id.toString())

                        paramMap["courseId"] = PlainTextRequestBody.toRequestBody(courseId.toString())
                        // Upload results are paired with paths by index, so this relies on
                        // uploadFiles returning results in the same order as paths. A path is
                        // replaced only when it contains the result's name (case-sensitive). For
                        // example, if paths[0] is "/x/a.png" and the name is "a.png", every
                        // "/x/a.png" in the text becomes that result's url. A name that does not
                        // match leaves the local path in the text.
                        for (i in (it.data as List<*>).indices) {
                            //相应embed变成oss地址
                            if (paths[i].contains((it.data as List<CatalogueEntiy.FilesBean>)[i].name, false)) {
                                bodyContent = bodyContent.replace(paths[i], (it.data as List<CatalogueEntiy.FilesBean>)[i].url)
                            }
                        }
                        paramMap["content"] = PlainTextRequestBody.toRequestBody(bodyContent)
                        retrofitEntity.saveNote(paramMap, null, null)
                    }
                    .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
                    .subscribe(object : BaseObserverNoLog<String>(view!!) {
                        override fun onSuccess(result: BaseEntity<String>) {
                            view?.showFeedback(result.msg, bodyContent)
                        }

                        override fun onFailure(result: BaseEntity<String>) {
                            view?.showError(result.msg)
                        }
                    })
        } else {
            val paramMap = mutableMapOf<String, RequestBody?>()
            if (nodeId != 0)
                paramMap["nodeId"] = PlainTextRequestBody.toRequestBody(nodeId.toString())
            // Here id is sent even when it is 0, unlike the upload branch, which leaves out a zero
            // id.
            paramMap["id"] = PlainTextRequestBody.toRequestBody(id.toString())
            paramMap["courseId"] = PlainTextRequestBody.toRequestBody(courseId.toString())
            paramMap["content"] = PlainTextRequestBody.toRequestBody(content)
            retrofitEntity.saveNote(paramMap, null, null)
                    .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
                    .subscribe(object : BaseObserverNoLog<String>(view!!) {
                        override fun onSuccess(result: BaseEntity<String>) {
                            view?.showFeedback(result.msg, bodyContent)
                        }

                        override fun onFailure(result: BaseEntity<String>) {
                            view?.showError(result.msg)
                        }
                    })
        }
    }
}
