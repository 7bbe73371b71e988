/*
 * Carries the settings of one sign-in as a data class; only type must be given, and every other
 * field has a default.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * conditions is nullable, so callers must handle null even though its default is an empty list.
 */
data class SignInTypeEntity(
    var type: Int,
    var password: String = "",
    var isLocation: Boolean = false,
    var signTime: Int = 90,
    var longitude: String = "",
    var latitude: String = "",
    var signType: String = "",
    var conditions: List<String>? = ArrayList(),
    var address: String = "",
    var classIds: IntArray = IntArray(0)
) {
    // address and classIds are left out of the text form
    override fun toString(): String {
        // String templates print a null conditions list as the word null.
        return "SignInTypeEntity(type=$type, password='$password', isLocation=$isLocation, signTime=$signTime, longitude='$longitude', latitude='$latitude', signType='$signType', conditions=$conditions)"
    }
}
