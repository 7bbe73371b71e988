/*
 * Loads one page of news items for a course and hands the page, or the server message on failure,
 * to an attached NewsView. The request goes through the shared loading transformer and a base
 * observer.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.NewsView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.NewsInformationEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class NewsPresenter @Inject constructor(retrofitEntity: ClassroomRepository) : BasePresenter<NewsView>() {
    private val apiService: ClassroomRepository = retrofitEntity

    /**
     * 加载资讯列表
     */
    fun loadNews(courseId: Int, type: String, courseRole: String, pageIndex: Int, status: RxSchedulers.LoadingStatus) {
        // The page size is fixed at 10, so the caller moves through results by advancing
        // pageIndex. status is passed straight to the loading transformer.
        val params = LinkedHashMap<String, Any>()
        params["courseId"] = courseId
        params["type"] = type
        params["courseRole"] = courseRole
        params["pageSize"] = 10
        params["pageIndex"] = pageIndex
        apiService.listNews(params)
            .compose(RxSchedulers.createLoadingTransformer(this.view!!, status, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<NewsInformationEntity>>(this.view as NewsView) {
                override fun onSuccess(response: BaseEntity<BaseSecondEntity<NewsInformationEntity>>) {
                    // Success is expected to carry data, and a null page makes the !! throw
                    // instead of reaching the view.
                    currentView()?.showNewsList(response.data!!)
                }

                override fun onFailure(response: BaseEntity<BaseSecondEntity<NewsInformationEntity>>) {
                    currentView()?.showError(response.msg)
                }
            })
    }

    private fun currentView(): NewsView? {
        return this.view
    }
}
