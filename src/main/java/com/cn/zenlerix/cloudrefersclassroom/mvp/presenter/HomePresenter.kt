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
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 首页 Presenter：轮播图、热门课程、热门专业和按专业分页的课程列表，以及消息红点。
 */
class HomePresenter @Inject constructor(
    private val apiService: ClassroomRepository
) : BasePresenter<HomeView>() {

    /**
     * Loads one page of the home index. The first page (a first load or a refresh) also loads the
     * banners before it. A schoolId of 0 or less leaves out schoolId, as the school home does.
     * Nothing here is cached, so a forced refresh loads the same way as a first load.
     */
    fun loadHome(schoolId: Int, isPlatform: Int, pageIndex: Int, status: RxSchedulers.LoadingStatus, forceRefresh: Boolean) {
        val bannerParams = linkedMapOf<String, Any>()
        bannerParams["type"] = "APP"
        if (schoolId > 0) {
            bannerParams["schoolId"] = schoolId
        }
        val banners: Observable<BaseEntity<BannerAllEntity>> =
            if (pageIndex == 1) apiService.getBanners(bannerParams) else Observable.just(BaseEntity())
        val params = linkedMapOf<String, Any>()
        params["isPlatform"] = isPlatform
        params["pageIndex"] = pageIndex
        params["pageSize"] = 10
        var bannerEntity: BaseEntity<BannerAllEntity>? = null
        banners.flatMap {
            bannerEntity = it
            apiService.getHome(params)
        }
            .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object : BaseObserver<HomeEntity>(view!!) {
                override fun onSuccess(result: BaseEntity<HomeEntity>) {
                    // Banners are shown only when they came back with data.
                    bannerEntity?.data?.let { view?.showBanners(it) }
                    result.data?.let { view?.showHome(it) }
                }

                override fun onFailure(result: BaseEntity<HomeEntity>) {
                    view?.showToast(result.msg)
                }
            })
    }

    /**
     * Loads the unread counts that the message-centre dot adds up.
     */
    fun loadRedPoints() {
        apiService.getRedPoints()
            .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.NO_LOADING, false))
            .subscribe(object : BaseObserverNoLog<List<RedPoints>>(view!!) {
                override fun onSuccess(result: BaseEntity<List<RedPoints>>) {
                    view?.showRedPoints(result.data ?: listOf())
                }

                override fun onFailure(result: BaseEntity<List<RedPoints>>) {
                }
            })
    }
}
