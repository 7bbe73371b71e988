package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.core.location.LocationManagerCompat

/**
 * The device's location through the system LocationManager (LocationUtil's client), and the
 * system screens that turn location on or grant its permission.
 */
class AppSettingsHelper(private val context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private var listener: LocationListener? = null

    private var location: Location? = null

    fun isLocationEnabled(): Boolean = LocationManagerCompat.isLocationEnabled(locationManager)

    /** Forgets the last fix and stops updates still running, before a new request. */
    fun prepare() {
        stop()
        location = null
    }

    /** Calls [onLocation] with each fix: the last known one at once, then the provider's updates. */
    @SuppressLint("MissingPermission")
    fun startLocation(onLocation: () -> Unit) {
        val providers = locationManager.getProviders(true)
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
            .firstOrNull { it in providers } ?: return
        val update = LocationListener {
            location = it
            onLocation()
        }
        listener = update
        locationManager.requestLocationUpdates(provider, 1000L, 0f, update, Looper.getMainLooper())
        locationManager.getLastKnownLocation(provider)?.let {
            location = it
            onLocation()
        }
    }

    fun stop() {
        listener?.let { locationManager.removeUpdates(it) }
        listener = null
    }

    fun getLatitude(): Double = location?.latitude ?: 0.0

    fun getLongitude(): Double = location?.longitude ?: 0.0

    companion object {
        /** The system screen that turns location on. */
        fun openLocationSettings(context: Context) {
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /** This app's page in the system settings, where its location permission is granted. */
        fun openSystemSettings(context: Context) {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            )
        }
    }
}
