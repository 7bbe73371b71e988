/*
 * Builds an RxJava transformer that runs the upstream on an IO thread, shows a loading indicator
 * when subscribed, delivers results on the main thread and binds the stream to the view's
 * lifecycle. createLoadingTransformer only captures its arguments. composeLoading assembles the
 * chain each time the transformer is applied, and applyLoadingStatus picks the indicator.
 */
package com.cn.zenlerix.cloudrefersclassroom.net

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView
import rx.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 加载状态（页面加载、下拉刷新、加载更多或无状态）的展示与线程切换
 */
object RxSchedulers {
    enum class LoadingStatus {
        PAGE_LOADING, SWIPEREFRESH_LOADING, LOADING_MORE, NO_LOADING
    }

    private fun <T : Any> composeLoading(
        view: BaseView?,
        status: LoadingStatus?,
        canRefresh: Boolean,
        upstream: Observable<T>
    ): ObservableSource<T> {
        // `view!!` throws when view is null, whatever the status, so every caller must pass a
        // view. The indicator is chosen at subscription time, before any item arrives.
        return upstream.subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable ->
                applyLoadingStatus(status, view, canRefresh, disposable)
            }
            .observeOn(SchedulerProvider.mainThread())
            .compose(view!!.bindLifecycle<T>())
    }

    private fun applyLoadingStatus(
        status: LoadingStatus?,
        view: BaseView?,
        canRefresh: Boolean,
        disposable: Disposable
    ) {
        // SWIPEREFRESH_LOADING always shows the refresh indicator. PAGE_LOADING shows it only when
        // canRefresh is true and otherwise shows the page loader. LOADING_MORE, NO_LOADING and
        // null show nothing.
        when (status) {
            LoadingStatus.SWIPEREFRESH_LOADING -> {
                view?.showRefreshing()
            }
            LoadingStatus.PAGE_LOADING -> {
                if (canRefresh) {
                    view?.showRefreshing()
                } else {
                    view?.showLoading()
                }
            }
            else -> {
            }
        }
    }

    /**
     * 处理加载状态，以及切换线程
     * @param view         View，实现了View接口，可以展示出加载状态
     * @param status       加载的状态，比如是页面加载还是下滑刷新加载
     * @param canRefresh 页面加载时选择哪一种加载状态展示
     */
    fun <T : Any> createLoadingTransformer(
        view: BaseView?,
        status: LoadingStatus?,
        canRefresh: Boolean
    ): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream -> composeLoading(view, status, canRefresh, upstream) }
    }
}
