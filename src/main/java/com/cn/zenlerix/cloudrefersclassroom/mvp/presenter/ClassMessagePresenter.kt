/*
 * Sends a class notice for one course to a set of classes and reports the outcome to a
 * CourseCodeView. The request map is built first, then passed through a page-loading transformer,
 * and the server's message text goes to showError or to showCourseCode.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.CourseCodeView
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class ClassMessagePresenter @Inject constructor(private val api: ClassroomRepository) :
    BasePresenter<CourseCodeView>() {

    fun sendMessage(courseId: Int, courseRole: String, content: String, classId: IntArray) {
        val parameter: MutableMap<String, Any> = mutableMapOf()
        parameter["courseId"] = courseId
        parameter["courseRole"] = courseRole
        parameter["content"] = content
        // The whole IntArray goes in under the plural key "classIds", so one notice call covers
        // every listed class.
        parameter["classIds"] = classId
        api.publishNotice(parameter)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    getView()!!,
                    RxSchedulers.LoadingStatus.PAGE_LOADING,
                    true
                )
            )
            .subscribe(object :
                BaseObserverNoLog<String>(getView()!!) {
                override fun onFailure(msg: BaseEntity<String>) {
                    this@ClassMessagePresenter.getView()?.showError(msg.msg)
                }

                // On success only the message text of the response reaches the view; its data
                // field is not read.
                override fun onSuccess(value: BaseEntity<String>) {
                    this@ClassMessagePresenter.getView()?.showCourseCode(value.msg)
                }

            })
    }
}
