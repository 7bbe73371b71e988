package com.cn.zenlerix.cloudrefersclassroom.ui.base;

/**
 * Attached in onCreate or onViewCreated and detached on destroy. The view is valid only between
 * the two calls.
 */
public interface MvpPresenter<T extends BaseView> {
    /**
     * 绑定视图
     *
     * @param view 视图
     */
    void attachView(T view);

    /**
     * 解绑视图
     */
    void detachView();
}
