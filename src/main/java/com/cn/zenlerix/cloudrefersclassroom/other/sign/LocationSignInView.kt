/*
 * Declares a location-backed sign-in view: attach it to a root layout, call locate for an RxJava
 * Disposable, receive MapLocation results through a listener, then release.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import android.widget.FrameLayout
import com.cn.zenlerix.cloudrefersclassroom.bean.MapLocation
import io.reactivex.rxjava3.disposables.Disposable

interface LocationSignInView {
    fun locate(onSuccess: (String) -> Unit, onError: (String, Int) -> Unit): Disposable
    fun attach(rootView: FrameLayout)
    fun setLocationListener(listener: (location: MapLocation) -> Unit)
    fun release()
}
