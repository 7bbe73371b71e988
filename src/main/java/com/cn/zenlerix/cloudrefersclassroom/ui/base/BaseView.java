package com.cn.zenlerix.cloudrefersclassroom.ui.base;

import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * The view side of every MVP pair. BaseMvpActivity and BaseMvpFragment implement it; presenters,
 * the response observers and RxSchedulers drive the loading states through it.
 */
public interface BaseView {

    void showLoading();

    void onLoadFinished();

    void onLoadFailed();

    void onLoadEmpty();

    void showRefreshing();

    void showToast(String msg);

    /**
     * A failed request's message; shown as a toast unless the screen shows it its own way.
     */
    default void showError(String msg) {
        showToast(msg);
    }

    /**
     * Called when the server answers that the account has no phone number bound yet.
     */
    void requestBindingPhone();

    /**
     * Ends a stream together with the view's lifecycle.
     */
    <T> LifecycleTransformer<T> bindLifecycle();
}
