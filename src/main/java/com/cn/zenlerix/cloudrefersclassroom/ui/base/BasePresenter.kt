/*
 * Keeps the attached view for subclasses. attachView sets it and detachView clears it, so view is
 * null before attach and after detach.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.base

open class BasePresenter<T: BaseView>: MvpPresenter<T> {


    /**
     * 关联对象
     */
    @JvmField
    protected var view: T? = null

    override fun attachView(view: T) {
        this.view = view
    }

    override fun detachView() {
        if (null != view){
            view = null
        }
    }

    protected fun getView():T? {
        return view
    }


}
