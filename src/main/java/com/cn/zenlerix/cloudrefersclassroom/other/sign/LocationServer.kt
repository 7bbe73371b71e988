/*
 * Base for sign-in strategies that need the device position. It keeps the selector given through
 * setSelector and turns LocationUtil results into LocationEvent values for the callback passed to
 * requestLocation. It also builds condition lists. release drops the callback and releases
 * LocationUtil.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import com.cn.zenlerix.cloudrefersclassroom.bean.LocationEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.LocationUtil

abstract class LocationServer : SignInStrategy {

    var filter: SignInTypeSelector? = null
        private set

    private var locationCallback: ((LocationEvent) -> Unit)? = null

    override fun setSelector(selector: SignInTypeSelector) {
        this.filter = selector
    }

    open fun requestLocation(location: (LocationEvent) -> Unit) {
        // The callback is kept in a field so release can drop it; a result arriving after release
        // then reaches nobody.
        locationCallback = location
        LocationUtil.instance.requestLocation {
            if (it.errorCode == 0) {
                locationCallback?.invoke(
                    LocationEvent(
                        it.longitude.toString(),
                        it.latitude.toString(),
                        it.address
                    )
                )
            } else {
                // A failed fix (nonzero errorCode) still calls back, with empty longitude,
                // latitude and address.
                locationCallback?.invoke(LocationEvent("", "", ""))
            }
        }
    }

    /**
     * Keys are Booleans, so the map holds at most one true entry and the result has at most one
     * element, e.g. mapOf(true to "LOCATION") gives ["LOCATION"] and mapOf(false to "LOCATION")
     * gives [].
     */
    open fun collectConditions(type: Map<Boolean, String>): List<String> {
        val signInMethods = mutableListOf<String>()
        type.forEach { (k, v) ->
            if (k) {
                signInMethods.add(v)
            }
        }
        return signInMethods
    }

    override fun release() {
        locationCallback = null
        LocationUtil.instance.release()
    }

}
