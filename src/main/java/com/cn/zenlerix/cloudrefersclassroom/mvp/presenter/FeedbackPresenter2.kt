/*
 * Submits user feedback with attached files for a StatusView. The text fields are wrapped as
 * plain-text request bodies up front. The file paths are uploaded first through AliOssUploadUtil,
 * and only when that upload emits does flatMap turn its result into request bodies and send them
 * with the text fields through addFeedback. The loading transformer wraps the whole chain, and the
 * outcome reaches the view as either showError or showStatus.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.StatusView
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.PlainTextRequestBody
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.AliOssUploadUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectRequestBodies
import okhttp3.RequestBody
import javax.inject.Inject

class FeedbackPresenter2 @Inject constructor(private val retrofitEntity: ClassroomRepository) :
    BasePresenter<StatusView>() {

    fun submitFeedback(content: String, type: String, contact: String, parts: MutableList<String>) {

        val textBodies = linkedMapOf<String, RequestBody>()
        textBodies["type"] = PlainTextRequestBody.toRequestBody("$type")
        textBodies["content"] = PlainTextRequestBody.toRequestBody("$content")
        textBodies["contact"] = PlainTextRequestBody.toRequestBody("$contact")
        // The device field is fixed, so every submission from this code reports the same platform.
        textBodies["device"] = PlainTextRequestBody.toRequestBody("ANDROID")

        val path = parts

        AliOssUploadUtil.instance
            .uploadFiles(path)
            .flatMap {
                // upload result is turned into request bodies, then submitted with the text fields
                val reqBodys = mutableListOf<RequestBody>()
                collectRequestBodies(it, reqBodys)
                // If the upload fails, this block never runs: no feedback request is sent and the
                // error propagates downstream instead.
                retrofitEntity.addFeedback(textBodies, reqBodys)
            }
            .compose(
                RxSchedulers.createLoadingTransformer<BaseEntity<Int>>(
                    view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true
                )
            )
            .subscribe(object : BaseObserverNoLog<Int>(view!!) {

                override fun onFailure(entity: BaseEntity<Int>) {
                    this@FeedbackPresenter2.view?.showError(entity.msg)
                }

                override fun onSuccess(entity: BaseEntity<Int>) {
                    // Success reports the response code, not the returned data.
                    this@FeedbackPresenter2.view?.showStatus(entity.code)
                }
            })
    }
}
