/*
 * Requests one page of a course's discussion topics and forwards the page, or the server's message
 * on failure, to the view. The view must be attached when loadTopicList is called, since it is
 * read with !!.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.TopicView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TopicListEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class TopicListPresenter2 @Inject constructor(private val api: ClassroomRepository) : BasePresenter<TopicView>() {


    fun loadTopicList(courseRole: String, courseId: Int, extra: Int, pageIndex: Int, status: RxSchedulers.LoadingStatus) {
        val map = LinkedHashMap<String, String>()
        map["courseId"] = courseId.toString()
        map["pageIndex"] = pageIndex.toString()
        map["courseRole"] = courseRole
        // Pages hold 15 topics.
        map["pageSize"] = "15"

        // status is passed only to the loading transformer and is not sent in the request.
        api.listDiscussTopics(map)
            .compose(RxSchedulers.createLoadingTransformer<BaseEntity<BaseSecondEntity<TopicListEntity>>>(view!!, status, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<TopicListEntity>>(view!!) {
                override fun onSuccess(result: BaseEntity<BaseSecondEntity<TopicListEntity>>) {
                    view?.showTopicDetail(result.data)
                }

                override fun onFailure(result: BaseEntity<BaseSecondEntity<TopicListEntity>>) {
                    view?.showError(result.msg)
                }

            })
    }

}
