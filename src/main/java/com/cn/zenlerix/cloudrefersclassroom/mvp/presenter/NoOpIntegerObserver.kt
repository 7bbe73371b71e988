/*
 * Int-response observer that ignores both success and failure, used by loadStatus, where only the
 * request itself matters.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.classroom.contract.CourseOrderView
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity

/**
 * 空的整数观察者
 */
class NoOpIntegerObserver internal constructor(view: CourseOrderView) : BaseObserverNoLog<Int>(view) {
    override fun onSuccess(result: BaseEntity<Int>) {
    }

    override fun onFailure(result: BaseEntity<Int>) {
    }
}
