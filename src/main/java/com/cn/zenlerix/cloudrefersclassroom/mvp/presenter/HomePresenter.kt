/*
 * Loads the store home through ClassroomRepository and hands each result to the HomeView. loadHome
 * fetches a page and, for page 1 only, also starts the banner request, while loadRedPoints runs on
 * its own. Each request borrows the view for its loading transformer and observer, so the view
 * must be attached when a load starts.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.HomeView
import com.cn.zenlerix.cloudrefersclassroom.bean.BannerAllEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.RedPoints
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

/**
 * The course store's home page: hot courses, hot majors and the majors' courses page by page;
 * the first page also brings the banners. Red points are loaded on their own.
 */
class HomePresenter @Inject constructor(
    private val apiService: ClassroomRepository
) : BasePresenter<HomeView>() {

    fun loadHome(majorId: Int, type: Int, pageIndex: Int, status: RxSchedulers.LoadingStatus, canRefresh: Boolean) {
        // The page size is fixed at 10, and the other three values pass through unchanged.
        val params = mutableMapOf<String, Any>("majorId" to majorId, "type" to type, "pageIndex" to pageIndex, "pageSize" to 10)
        // getView()!! throws if the view is already detached when the load starts.
        apiService.getHomeIndex(params)
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, status, canRefresh))
            .subscribe(object : BaseObserver<HomeEntity>(getView()!!) {
                override fun onSuccess(result: BaseEntity<HomeEntity>) {
                    // A success without data is dropped silently, while failures show the server's
                    // message.
                    result.data?.let { getView()?.showHome(it) }
                }

                override fun onFailure(result: BaseEntity<HomeEntity>) {
                    getView()?.showToast(result.msg)
                }
            })
        // Starts once the home request is subscribed, not once it succeeds, so a failed first page
        // still loads banners.
        if (pageIndex == 1) loadBanners()
    }

    private fun loadBanners() {
        apiService.listBanners(mutableMapOf<String, Any>("type" to "APP"))
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, RxSchedulers.LoadingStatus.NO_LOADING, false))
            .subscribe(object : BaseObserverNoLog<BannerAllEntity>(getView()!!) {
                override fun onSuccess(result: BaseEntity<BannerAllEntity>) {
                    result.data?.let { getView()?.showBanners(it) }
                }

                // Banner failures are ignored, with no toast.
                override fun onFailure(result: BaseEntity<BannerAllEntity>) {
                }
            })
    }

    /** The unread counts: stored in SingleRedPoint and summed into the home page's dot. */
    fun loadRedPoints() {
        apiService.listRedPoints()
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, RxSchedulers.LoadingStatus.NO_LOADING, false))
            .subscribe(object : BaseObserverNoLog<List<RedPoints>>(getView()!!) {
                override fun onSuccess(result: BaseEntity<List<RedPoints>>) {
                    // Null data becomes an empty list, so SingleRedPoint and the view are still
                    // updated, with nothing.
                    val points = result.data.orEmpty()
                    SingleRedPoint.getInstance().addPoints(points)
                    getView()?.showRedPoints(points)
                }

                override fun onFailure(result: BaseEntity<List<RedPoints>>) {
                }
            })
    }
}
