/*
 * Lists and deletes the discussion topics of a course for TopicListView. loadTopicList requests
 * one page of 15 topics under the caller's LoadingStatus and passes the page to showTopics.
 * deleteDiscuss removes one topic under the page-level loading state and returns the caller's
 * position along with the server message. Both paths report failures through showError, and both
 * need an attached view because view is dereferenced with !!.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TopicListEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.TopicListView

import javax.inject.Inject

class TopicListPresenter @Inject constructor(
    retrofitEntity: ClassroomRepository
) : BasePresenter<TopicListView>() {
    private var apiService: ClassroomRepository = retrofitEntity

    /**
     * Deletes the theme for this role. The page-level loading state is used here. On success,
     * the server msg goes to showTopicDeleted together with the caller's position.
     */
    fun deleteDiscuss(courseRole: String, themeId: Int, position: Int) {
        // Unlike the list call, this repository method takes themeId and courseRole as two
        // separate arguments rather than a map.
        apiService.deleteDiscuss(
            themeId, courseRole
        ).compose(
            RxSchedulers.createLoadingTransformer(
                view!!,
                LoadingStatus.PAGE_LOADING,
                true
            )
        ).subscribe(object : BaseObserverNoLog<String>(view!!) {
            override fun onFailure(result: BaseEntity<String>) {
                view?.showError(result.msg)
            }

            override fun onSuccess(result: BaseEntity<String>) {
                view?.showTopicDeleted(result.msg, position)
            }
        })
    }

    /**
     * themeId is sent under the courseId key. Every value, including the fixed page size of 15, is
     * converted to a string before it is sent.
     */
    fun loadTopicList(
        courseRole: String,
        themeId: Int,
        classId: Int,
        page: Int,
        status: LoadingStatus
    ) {
        val hashMap = linkedMapOf<String, String>()
        hashMap["courseId"] = themeId.toString()
        hashMap["pageIndex"] = page.toString()
        hashMap["pageSize"] = 15.toString()
        hashMap["courseRole"] = courseRole
        apiService.listDiscussTopics(
            hashMap
        ).compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<TopicListEntity>>(view!!) {
                // The presenter keeps no page counter, so the caller must pass the next page index
                // and merge the pages itself.
                override fun onSuccess(result: BaseEntity<BaseSecondEntity<TopicListEntity>>) {
                    view?.showTopics(result.data)
                }

                override fun onFailure(result: BaseEntity<BaseSecondEntity<TopicListEntity>>) {
                    view?.showError(result.msg)
                }
            })
    }
}
