/*
 * Observable that emits whichever of the given views is clicked. On subscribe it installs one
 * shared click listener on all the views, and it removes them again on dispose. Subscribing from
 * any thread other than the main thread fails at once with an error.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.os.Looper
import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.disposables.Disposable

internal class ViewClickObservable(private val views: List<View>) : Observable<View>() {

    override fun subscribeActual(observer: Observer<in View>) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The Observer contract requires onSubscribe before onError, so an already-disposed
            // Disposable is passed first.
            observer.onSubscribe(Disposable.disposed())
            observer.onError(
                IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().name
                )
            )
            return
        }
        observer.onSubscribe(ViewClickDisposable(views, observer))
    }

    private class ViewClickDisposable(private val views: List<View>, private val observer: Observer<in View>) : MainThreadDisposable(), View.OnClickListener {
        init {
            for (view in views) {
                // Replaces any click listener already set on each view.
                view.setOnClickListener(this)
            }
        }

        // Called on dispose: detach the click listeners again
        override fun onDispose() {
            for (view in views) {
                view.setOnClickListener(null)
            }
        }

        override fun onClick(v: View) {
            // Drops clicks that arrive after dispose but before onDispose has run on the main
            // thread.
            if (!isDisposed) {
                observer.onNext(v)
            }
        }

    }
}
