/*
 * Passes each bus value to callback through an unchecked cast to T. Set callback before the first
 * event arrives.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import androidx.lifecycle.Observer

/**
 * 事件观察者，收到事件后回调
 */
class BusForeverValueObserver<T> : Observer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val value1 = value as T
        callback(value1)
    }

    lateinit var callback: (value: T) -> Unit
}
