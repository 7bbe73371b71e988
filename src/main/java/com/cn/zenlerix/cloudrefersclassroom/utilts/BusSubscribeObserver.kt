/*
 * Hands each value it receives to callback, cast unchecked to T. A mismatched type fails only
 * where T is actually used.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import androidx.lifecycle.Observer

/**
 * 事件观察者，收到事件后回调
 */
class BusSubscribeObserver<T> : Observer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val value1 = value as T
        callback(value1)
    }

    lateinit var callback: (value: T) -> Unit
}
