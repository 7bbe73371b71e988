/*
 * Immutable map position: address text, numeric latitude and longitude, and an integer error code.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class MapLocation(
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val errorCode: Int
)
