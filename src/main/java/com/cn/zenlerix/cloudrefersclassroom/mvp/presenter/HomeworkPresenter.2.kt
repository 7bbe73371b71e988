package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.TeacherAnswerView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherAnswerListEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

/**
 * Presenter for homework actions. Every request needs an attached view, because view!! throws
 * otherwise.
 */
class HomeworkPresenter @Inject constructor(private val retrofitEntity: ClassroomRepository) :
    BasePresenter<TeacherAnswerView>() {

    fun remindHomework(courseRole: String, homeworkId: Int, itemIndex: Int) {
        val params = linkedMapOf<String, Any?>()
        params["courseRole"] = courseRole
        params["homeworkId"] = homeworkId
        retrofitEntity.saveSettings(params)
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
                    // The item at itemIndex is refreshed only when the server sends a message. A
                    // null msg shows nothing.
                    entity.msg?.run { this@HomeworkPresenter.view?.showAnswerItem(this, itemIndex) }
                }
            })
    }

    fun publishHomework(classIds: IntArray, homeworkId: Int, courseRole: String) {
        val params = linkedMapOf<String, Any?>()
        // The map holds mixed value types, so classIds goes in as a raw IntArray. How it is
        // encoded is left to the repository.
        params["classIds"] = classIds
        params["homeworkId"] = homeworkId
        params["courseRole"] = courseRole

        retrofitEntity.getScoreTotal(params)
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
                    // On success the returned count is shown with a fixed confirmation text, not
                    // the server message.
                    this@HomeworkPresenter.view?.showAnswerStatus(entity.data, "发布成功")
                }
            })
    }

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
        // The page size is fixed at 15. pageIndex is sent unchanged, so the caller must track
        // paging.
        params["pageSize"] = 15

        retrofitEntity.getTeacherAnswers(params)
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
                    // A null data payload skips the callback, so the list is not updated.
                    entity.data?.run { this@HomeworkPresenter.view?.showTeacherAnswers(this) }
                }
            })
    }
}
