/*
 * Reads connectivity from the system ConnectivityManager each time it is asked, with nothing
 * cached. The only state kept is a map from each registered listener to the system callback made
 * for it. That map lets registering be idempotent and lets unregistering find the callback again.
 * getIpAddress reads the interfaces through NetworkInterface instead.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.telephony.TelephonyManager
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The device's connection: whether there is one, its kind, the local address, and listeners told
 * when the default network comes and goes.
 */
object NetworkUtils {

    /**
     * NETWORK_NO means not connected; NETWORK_UNKNOWN means connected but of a kind not mapped
     * below.
     */
    enum class NetworkType {
        NETWORK_WIFI, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    /**
     * Implemented by callers and wrapped in a default-network callback by registerListener.
     */
    interface NetworkListener {
        fun onNetworkConnected(networkType: NetworkType)

        fun onNetworkLost()
    }

    /**
     * Keyed by listener, so each listener has at most one system callback and unregisterListener
     * can find it.
     */
    private val callbacks = HashMap<NetworkListener, ConnectivityManager.NetworkCallback>()

    private fun connectivityManager(): ConnectivityManager =
        BaseApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @JvmStatic
    fun isConnected(): Boolean {
        // True only when there is an active network that reports itself connected.
        val info = connectivityManager().activeNetworkInfo
        return info != null && info.isConnected
    }

    @JvmStatic
    fun getNetworkType(): NetworkType {
        val info = connectivityManager().activeNetworkInfo
        // No active network, or one not yet connected, both give NETWORK_NO.
        if (info == null || !info.isConnected) {
            return NetworkType.NETWORK_NO
        }
        // Ethernet is reported as NETWORK_WIFI.
        if (info.type == ConnectivityManager.TYPE_WIFI || info.type == ConnectivityManager.TYPE_ETHERNET) {
            return NetworkType.NETWORK_WIFI
        }
        // Any other non-mobile type is reported as NETWORK_UNKNOWN.
        if (info.type != ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.NETWORK_UNKNOWN
        }
        // Mobile links are graded by subtype; IWLAN counts as 4G, and subtypes not listed fall to
        // NETWORK_UNKNOWN.
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM ->
                NetworkType.NETWORK_2G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetworkType.NETWORK_3G
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NetworkType.NETWORK_4G
            TelephonyManager.NETWORK_TYPE_NR -> NetworkType.NETWORK_5G
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }

    /**
     * The first address of an interface that is up and not the loopback, or "" when there is none.
     */
    @JvmStatic
    fun getIpAddress(useIPv4: Boolean): String {
        // A null interface enumeration is treated as no interfaces, which leads to "".
        for (networkInterface in NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()) {
            if (!networkInterface.isUp || networkInterface.isLoopback) continue
            for (address in networkInterface.inetAddresses.toList()) {
                if (address.isLoopbackAddress) continue
                val isIPv4 = address is Inet4Address
                // The first address of the requested family wins; the other family is skipped
                // rather than converted.
                if (useIPv4 == isIPv4) {
                    // IPv6 addresses lose the zone after '%' and are upper-cased, so
                    // "fe80::a1%wlan0" becomes "FE80::A1".
                    return if (isIPv4) address.hostAddress.orEmpty() else address.hostAddress.orEmpty().substringBefore('%').uppercase()
                }
            }
        }
        return ""
    }

    @JvmStatic
    fun registerListener(listener: NetworkListener?) {
        // A null listener, or one already registered, is ignored, so registering twice does not
        // double the callbacks.
        if (listener == null || callbacks.containsKey(listener)) return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // The type is read fresh when the callback fires, rather than taken from the
                // network argument.
                listener.onNetworkConnected(getNetworkType())
            }

            override fun onLost(network: Network) {
                listener.onNetworkLost()
            }
        }
        // The callback follows the default network only, so it is told when the system's default
        // network changes or is lost.
        connectivityManager().registerDefaultNetworkCallback(callback)
        callbacks[listener] = callback
    }

    @JvmStatic
    fun unregisterListener(listener: NetworkListener?) {
        // A listener that was never registered, or null, returns here without calling the system.
        val callback = callbacks.remove(listener) ?: return
        connectivityManager().unregisterNetworkCallback(callback)
    }
}
