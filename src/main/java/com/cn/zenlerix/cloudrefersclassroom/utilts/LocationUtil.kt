/*
 * Fetches the current location once and reports it as a MapLocation holding an address and a
 * status code. requestLocation first checks location permission and whether location is enabled,
 * then starts AppSettingsHelper. When a location arrives, it is reverse-geocoded on the io
 * scheduler, converted by CoordinateConverter, and passed to the caller on the main thread. The
 * helper, subscription and callback are shared fields, so a new request replaces the earlier
 * callback. release stops the helper, disposes the subscription and clears the callback.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import androidx.core.content.ContextCompat
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.bean.MapLocation
import rx.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

class LocationUtil private constructor() {

    private var locationClient: AppSettingsHelper? = null
    private var disposable: Disposable? = null
    private var callback: ((MapLocation) -> Unit)? = null

    fun requestLocation(location: (MapLocation) -> Unit) {
        // The callback is stored before the checks, so early failure results also reach this
        // caller.
        callback = location

        if (locationClient == null) {
            locationClient = AppSettingsHelper(BaseApplication.getAppContext()!!)
        }

        if (ContextCompat.checkSelfPermission(
                BaseApplication.getAppContext()!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                BaseApplication.getAppContext()!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Status 3 means neither fine nor coarse location permission is granted.
            callback?.invoke(MapLocation("", 0.0, 0.0, 3))
            return
        }

        if (!locationClient!!.isLocationEnabled()) {
            // Status 2 means the helper reports that location is disabled.
            callback?.invoke(MapLocation("", 0.0, 0.0, 2))
            return
        }

        locationClient?.let { client ->
            client.prepare()
            client.startLocation {
                disposable = Observable.create<MapLocation> { emitter ->
                    val geocoder = Geocoder(BaseApplication.getAppContext()!!, Locale.getDefault())
                    // If geocoding returns nothing, an empty Address is used instead, which makes
                    // the status below 1.
                    val address = geocoder.getFromLocation(client.getLatitude(), client.getLongitude(), 1)?.firstOrNull()
                        ?: Address(Locale.SIMPLIFIED_CHINESE)

                    val fullAddress = buildString {
                        append(address.getAddressLine(0) ?: "")
                        append(address.getAddressLine(1) ?: "")
                    }
                    val point = CoordinateConverter.toLocalPoint(client.getLongitude(), client.getLatitude())
                    // Status 0 means a first address line was found. Status 1 means coordinates
                    // were found but no address.
                    val status = if (address.getAddressLine(0).isNullOrEmpty()) 1 else 0

                    emitter.onNext(
                        MapLocation(
                            fullAddress,
                            point.latitude,
                            point.longitude,
                            status
                        )
                    )
                    emitter.onComplete()
                }
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn {
                        // Any error in geocoding or conversion still produces a single result,
                        // with empty address, zero coordinates and status 1.
                        MapLocation("", 0.0, 0.0, 1)
                    }
                    .observeOn(SchedulerProvider.mainThread())
                    .doOnComplete {
                        // This runs after the single result has been delivered. It stops location
                        // updates and drops the callback.
                        client.stop()
                        callback = null
                    }
                    .subscribe({ location -> callback?.invoke(location) }, { _ -> })
            }
        }
    }

    fun release() {
        locationClient?.stop()
        disposable?.dispose()
        callback = null
    }

    companion object {
        val instance: LocationUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LocationUtil()
        }
    }
}
