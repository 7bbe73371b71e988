/*
 * Exposes whole-item taps on a BaseQuickAdapter as an RxJava stream of QuickEntity values holding
 * the view, its position and the adapter's item at that position. A subscription installs one
 * object that serves as both the adapter's item click listener and the observer's Disposable.
 * Clicks pass from the adapter through it to the observer, and disposing it clears the listener.
 * Subscribing off the main thread fails at once.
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

internal class ItemClickObservable<T,R : BaseViewHolder>(private val adapter: BaseQuickAdapter<T,R>)
: Observable<QuickEntity<T>>() {
    override fun subscribeActual(observer: Observer<in QuickEntity<T>>) {
        // Off the main thread the observer receives a disposed Disposable and an
        // IllegalStateException naming the current thread, and no listener is set.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposable.disposed())
            observer.onError(
                    IllegalStateException(
                            "Expected to be called on the main thread but was " + Thread.currentThread().name))
            return
        }

        val listener = ItemClickObserver(adapter, observer)
        // The Disposable is handed over before the listener is attached, so onSubscribe always
        // comes before any onNext.
        observer.onSubscribe(listener)
        // Only one item click listener fits on the adapter, so subscribing again replaces the
        // earlier subscriber's listener.
        adapter.onItemClickListener = listener
    }

    private class ItemClickObserver<T,R : BaseViewHolder> (private val adapters: BaseQuickAdapter<T,R>,
                                                          private val observer: Observer<in QuickEntity<T>>)
        : MainThreadDisposable(),BaseQuickAdapter.OnItemClickListener {

        override fun onDispose() {
            // Called once on the main thread by MainThreadDisposable when the subscription is
            // disposed.
            adapters.onItemClickListener = null
        }

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            // Filters out clicks that land between dispose() and the listener being removed.
            if (!isDisposed) {
                observer.onNext(QuickEntity(view,position,adapters.getItem(position)))
            }
        }
    }
}
