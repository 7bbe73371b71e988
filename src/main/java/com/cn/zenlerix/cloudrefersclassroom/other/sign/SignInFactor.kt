/*
 * Runs one sign-in. createFactor picks a strategy by type, gives it an EntityTypeSelector and
 * starts it, stamping the stored location onto each emitted entity before passing it on.
 * fetchLocation stores whatever LocationUtil reports, and reset releases the strategy and forgets
 * that location.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import com.cn.zenlerix.cloudrefersclassroom.bean.MapLocation
import com.cn.zenlerix.cloudrefersclassroom.bean.SignInTypeEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.LocationUtil

class SignInFactor {

    /**
     * Only a location stored before the strategy emits is applied; without one, the entity keeps
     * its blank address and coordinates.
     */
    private var location: MapLocation? = null

    private var strategy: SignInStrategy? = null

    fun createFactor(data: List<SignInTypeEntity>, type: Int, entity: (SignInTypeEntity)->Unit) {
        // 1: gesture, 3: common, anything else: password
        strategy =  when (type) {
            1 -> GestureSignInStrategy()
            3 -> CommonSignInStrategy()
            else -> KouLingSignIn()
        }
        strategy?.setSelector(EntityTypeSelector())
        strategy?.start(data) {
            // attach the last known location, if there is one
            location?.also { l->
                it.address = l.address ?: ""
                // Coordinates are turned into strings with toString, and a null address becomes an
                // empty string.
                it.latitude = l.latitude.toString()
                it.longitude  = l.longitude.toString()
            }
            entity(it)
        }
    }

    fun fetchLocation() {
        LocationUtil.instance.requestLocation {
            location = it
        }
    }

    fun reset() {
        // The strategy is released but kept; the next createFactor assigns a new one.
        strategy?.release()
        location = null
    }
}
