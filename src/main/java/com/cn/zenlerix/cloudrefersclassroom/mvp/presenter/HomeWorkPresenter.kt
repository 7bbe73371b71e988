/*
 * Two presenters for homework. HomeWorkPresenter creates a homework: it fills a request map with
 * the course, name, receivers, optional requirement and times, and course role. It then either
 * saves directly or first uploads local files and adds the uploaded file records before saving.
 * HomeworkPresenter, for a TeacherAnswerView, removes a homework, publishes one to classes and
 * pages the teacher's homework list at 15 items per page. Each call reports failures to showError
 * with the response message and passes success data to a view-specific method.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.SpinnerTextView
import app.classroom.contract.TeacherAnswerView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CatalogueEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkFileParams
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherAnswerListEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.AliOssUploadUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class HomeWorkPresenter @Inject constructor(private val api: ClassroomRepository) :
    BasePresenter<SpinnerTextView>() {

    companion object {

        /**
         * Turns the upload result into HomeWorkFileParams records, stores them under "files" in
         * the caller's map (mutating that map), and then saves the homework. Because this runs
         * inside flatMap, saving waits for the upload.
         */
        private fun attachFiles(
            parameter: MutableMap<String, Any>,
            presenter: HomeWorkPresenter,
            home: BaseEntity<List<CatalogueEntiy.FilesBean>>
        ): Observable<BaseEntity<String>> {
            val files: MutableList<HomeWorkFileParams> = mutableListOf()
            // Null or empty upload data still stores an empty "files" list, so the save goes ahead
            // without attachments.
            home.data?.takeIf {
                it.isNotEmpty()
            }?.let {
                it.forEach { file: CatalogueEntiy.FilesBean ->
                    files.add(
                        HomeWorkFileParams(
                            file.name,
                            file.icon,
                            if (file.url.isNotEmpty()) file.url
                            else
                                if (file.previewUrl.isNotEmpty())
                                    file.previewUrl
                                else "")
                    )
                }
            }
            parameter["files"] = files
            return presenter.api.saveSchoolWork(parameter)
        }
    }

    /**
     * An empty requirement, or a startTime or endTime of 0 or less, leaves that key out of the
     * request instead of sending a blank value.
     */
    fun publishHomeWork(
        courseId: Int,
        receiverIds: MutableList<Int>,
        homeWorkName: String,
        requirement: String,
        files: MutableList<String>,
        startTime: Long,
        endTime: Long,
        courseRole: String
    ) {
        val parameter: MutableMap<String, Any> = mutableMapOf()
        parameter["courseId"] = courseId
        parameter["name"] = homeWorkName
        parameter["receiverIds"] = receiverIds
        if (requirement.isNotEmpty())
            parameter["requirement"] = requirement
        if (startTime > 0)
            // Times are sent as text in the pattern yyyy-MM-dd HH:mm:ss, as DateUtils.format
            // renders them.
            parameter["startTime"] = DateUtils
                .format(
                    startTime,
                    "yyyy-MM-dd HH:mm:ss",
                )
        if (endTime > 0)
            parameter["endTime"] = DateUtils
                .format(endTime, "yyyy-MM-dd HH:mm:ss")
        parameter["courseRole"] = courseRole //课程角色
        // Both branches use the same page-loading transformer and the same callbacks. Only the
        // files branch uploads first and adds the "files" key; the direct branch sends no "files"
        // key at all.
        if (files.isNotEmpty()) {
            AliOssUploadUtil.get().uploadFiles(files)
                .flatMap { value -> attachFiles(parameter, this, value) }
                .compose(
                    RxSchedulers.createLoadingTransformer(
                        getView()!!,
                        RxSchedulers.LoadingStatus.PAGE_LOADING,
                        true
                    )
                )
                .subscribe(object :
                    BaseObserverNoLog<String>(getView()!!) {
                    override fun onFailure(value: BaseEntity<String>) {
                        this@HomeWorkPresenter.getView()?.showError(value.msg)
                    }

                    override fun onSuccess(value: BaseEntity<String>) {
                        this@HomeWorkPresenter.getView()
                            ?.showSpinnerText(value.msg)
                    }

                })
        } else {
            api.saveSchoolWork(parameter)
                .compose(
                    RxSchedulers.createLoadingTransformer(
                        getView()!!,
                        RxSchedulers.LoadingStatus.PAGE_LOADING,
                        true
                    )
                )
                .subscribe(object :
                    BaseObserverNoLog<String>(getView()!!) {
                    override fun onFailure(value: BaseEntity<String>) {
                        this@HomeWorkPresenter.getView()?.showError(value.msg)
                    }

                    override fun onSuccess(value: BaseEntity<String>) {
                        this@HomeWorkPresenter.getView()
                            ?.showSpinnerText(value.msg)
                    }

                })
        }
    }

}

/**
 * Parameters are LinkedHashMaps, so keys keep their insertion order. Every call dereferences view
 * with !!, so each one must run while a view is attached.
 */
class HomeworkPresenter @Inject constructor(private val retrofitEntity: ClassroomRepository) :
    BasePresenter<TeacherAnswerView>() {

    /**
     * Deletes one homework. itemIndex is not sent to the server; it only comes back to the view
     * with the server message so the matching row can be updated.
     */
    fun removeHomework(courseRole: String, homeworkId: Int, itemIndex: Int) {
        val params = linkedMapOf<String, Any?>()
        params["courseRole"] = courseRole
        params["homeworkId"] = homeworkId
        retrofitEntity.removeHomework(params)
            .compose(
                RxSchedulers.createLoadingTransformer<BaseEntity<String>>(
                    view!!,
                    RxSchedulers.LoadingStatus.LOADING_MORE,
                    true
                )
            )
            .subscribe(object : BaseObserver<String>(view!!) {

                override fun onFailure(entity: BaseEntity<String>) {
                    this@HomeworkPresenter.view?.showError(entity.msg)
                }

                override fun onSuccess(entity: BaseEntity<String>) {
                    // When the response message is null, showAnswerItem is not called.
                    entity.msg?.run { this@HomeworkPresenter.view?.showAnswerItem(this, itemIndex) }
                }
            })
    }

    /**
     * Publishes an existing homework to every class in classIds in a single request.
     */
    fun publishHomework(classIds: IntArray, homeworkId: Int, courseRole: String) {
        val params = linkedMapOf<String, Any?>()
        params["classIds"] = classIds
        params["homeworkId"] = homeworkId
        params["courseRole"] = courseRole

        retrofitEntity.publishHomework(params)
            .compose(
                RxSchedulers.createLoadingTransformer<BaseEntity<Int>>(
                    view!!,
                    RxSchedulers.LoadingStatus.PAGE_LOADING,
                    true
                )
            )
            .subscribe(object : BaseObserverNoLog<Int>(view!!) {

                override fun onFailure(entity: BaseEntity<Int>) {
                    this@HomeworkPresenter.view?.showError(entity.msg)
                }

                override fun onSuccess(entity: BaseEntity<Int>) {
                    // The view receives the Int data of the response together with a fixed success
                    // text.
                    this@HomeworkPresenter.view?.showAnswerStatus(entity.data, "发布成功")
                }
            })
    }

    /**
     * Fetches one page of 15 entries of the teacher's homework list for a course and role. status
     * goes straight to the loading transformer.
     */
    fun loadTeacherAnswers(
        courseRole: String,
        courseId: Int,
        dataType: Int,
        pageIndex: Int,
        status: RxSchedulers.LoadingStatus
    ) {
        val params = linkedMapOf<String, Any?>()
        params["courseId"] = courseId
        params["courseRole"] = courseRole
        params["pageIndex"] = pageIndex
        params["pageSize"] = 15

        retrofitEntity.listTeacherHomework(params)
            .compose(
                RxSchedulers.createLoadingTransformer<BaseEntity<BaseSecondEntity<TeacherAnswerListEntity>>>(
                    view!!,
                    status,
                    false
                )
            )
            .subscribe(object : BaseObserver<BaseSecondEntity<TeacherAnswerListEntity>>(view!!) {

                override fun onFailure(entity: BaseEntity<BaseSecondEntity<TeacherAnswerListEntity>>) {
                    this@HomeworkPresenter.view?.showError(entity.msg)
                }

                override fun onSuccess(entity: BaseEntity<BaseSecondEntity<TeacherAnswerListEntity>>) {
                    // Null data leaves the view untouched.
                    entity.data?.run { this@HomeworkPresenter.view?.showTeacherAnswers(this) }
                }
            })
    }
}
