/*
 * Unsubscribes observer from the bus channel named key once its lifecycle is destroyed and ignores
 * all other events. Both lateinit fields must be assigned before ON_DESTROY arrives.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 事件观察者，生命周期观察者，自动解除事件订阅
 */
class BusForeverLifecycleObserver2 : LifecycleEventObserver {

    lateinit var key: String
    lateinit var observer: Observer<Any>

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            LiveEventBus.get(key, Any::class.java).removeObserver(observer)
        }
    }
}
