/*
 * Mutable location record that holds its coordinates and address all as strings.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class LocationEvent(
    var longitude: String,
    var latitude: String,
    var address: String
)
