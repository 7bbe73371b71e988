/*
 * Forwards each value to callback, unchecked as T. Callback must be assigned before any value
 * arrives.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import androidx.lifecycle.Observer

/**
 * 事件观察者，收到事件后回调
 */
class BusSubscribeObserver2<T> : Observer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        val value1 = t as T
        callback(value1)
    }


    lateinit var callback: (value: T) -> Unit
}
