/*
 * Wraps a list adapter's item long clicks as an Rx stream. Subscribing installs a listener object
 * that is both the click listener and the subscriber's Disposable. Each long click goes to the
 * subscriber as a QuickEntity. Disposing removes the listener from the adapter. Subscriptions must
 * start on the main thread.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.os.Looper
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.bean.QuickEntity

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Emits the view, position and item for each item long click, which it consumes. Subscribing
 * replaces the adapter's current item-long-click listener.
 */
internal class ItemLongClickObservable<T, R : BaseViewHolder>(private val adapter: BaseQuickAdapter<T, R>) :
    Observable<QuickEntity<T>>() {
    override fun subscribeActual(observer: Observer<in QuickEntity<T>>) {
        // Off the main thread the subscriber gets an already-disposed handle and then an error,
        // and the adapter is left untouched.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposable.disposed())
            observer.onError(
                IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name)
            )
            return
        }
        val listener = ItemLongClickObserver(adapter, observer)
        // The subscriber gets its Disposable before the listener is set, so it can dispose before
        // any click arrives.
        observer.onSubscribe(listener)
        // Setting the listener replaces any earlier one, so only the latest subscription to an
        // adapter receives clicks.
        adapter.setOnItemLongClickListener(listener)
    }

    private class ItemLongClickObserver<T, R : BaseViewHolder>(
        private val adapters: BaseQuickAdapter<T, R>,
        private val observer: Observer<in QuickEntity<T>>
    ) : MainThreadDisposable(), BaseQuickAdapter.OnItemLongClickListener {

        /**
         * MainThreadDisposable runs this on the main thread; it clears the adapter's long-click
         * listener.
         */
        override fun onDispose() {
            adapters.setOnItemLongClickListener(null)
        }

        override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
            // Returning false after dispose leaves the long click unconsumed.
            if (isDisposed) return false
            observer.onNext(QuickEntity(view, position, adapters.getItem(position)))
            // Returning true consumes the long click.
            return true
        }
    }
}

/**
 * Each call makes a new stream; nothing happens to the adapter until it is subscribed.
 */
fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.quickEntityLongClickStream(): Observable<QuickEntity<T>> {
    return ItemLongClickObservable(this)
}
