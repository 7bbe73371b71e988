/*
 * Builds a password sign-in entity. It takes the password from the entry selected with 2 and the
 * location flag and sign time from the entry selected with 3, then reports them with the
 * coordinates and address once a location arrives. setSelector must run before start, since filter
 * is dereferenced with !!.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import com.cn.zenlerix.cloudrefersclassroom.bean.SignInTypeEntity

class KouLingSignIn : LocationServer() {
    override fun start(data: List<SignInTypeEntity>, entity: (SignInTypeEntity) -> Unit) {
        val kouling = filter!!.select(data, 2)
        val location = filter!!.select(data, 3)

        // Holds "LOCATION" only when the selected entry's isLocation is true; otherwise it is an
        // empty list.
        val conditions = collectConditions(mapOf(location.isLocation to "LOCATION"))

        requestLocation {
            entity.invoke(
                SignInTypeEntity(
                0,
                kouling.password,
                location.isLocation,
                location.signTime,
                it.longitude,
                it.latitude,
                "PASSWORD",
                conditions,
                it.address
            )
            )
        }
    }
}
