/*
 * Shifts a coordinate into the local map system using two polynomial-plus-sine offset functions
 * evaluated around longitude 105 and latitude 35. Points outside a fixed longitude/latitude box
 * are returned unchanged. Inside the box, the two raw offsets are scaled by terms built from the
 * sine and cosine of the latitude, then added to the input.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Turns a satellite fix (WGS-84) into the coordinates the maps of the mainland use (GCJ-02).
 * Points outside the mainland are left as they are.
 */
object CoordinateConverter {

    /**
     * The constructor takes latitude first, while toLocalPoint takes longitude first.
     */
    class Point(val latitude: Double, val longitude: Double)

    private const val AXIS = 6378245.0
    private const val ECCENTRICITY = 0.00669342162296594323

    fun toLocalPoint(longitude: Double, latitude: Double): Point {
        // This box test decides between the two paths: a point at longitude 10 fails it and comes
        // back unchanged as Point(latitude, 10).
        if (longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271) {
            return Point(latitude, longitude)
        }
        // Both offset functions take x as longitude − 105 and y as latitude − 35.
        var dLat = offsetLatitude(longitude - 105.0, latitude - 35.0)
        var dLng = offsetLongitude(longitude - 105.0, latitude - 35.0)
        val radLat = latitude / 180.0 * PI
        var magic = sin(radLat)
        // magic is 1 − ECCENTRICITY·sin²(latitude); both scalings below use it.
        magic = 1 - ECCENTRICITY * magic * magic
        val sqrtMagic = sqrt(magic)
        dLat = (dLat * 180.0) / ((AXIS * (1 - ECCENTRICITY)) / (magic * sqrtMagic) * PI)
        // Dividing by cos(radLat) cannot divide by zero here, because the box keeps latitude below
        // 56 degrees.
        dLng = (dLng * 180.0) / (AXIS / sqrtMagic * cos(radLat) * PI)
        return Point(latitude + dLat, longitude + dLng)
    }

    /**
     * Raw latitude offset; sqrt(abs(x)) keeps it defined for points west of 105.
     */
    private fun offsetLatitude(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    /**
     * Raw longitude offset, built the same way but weighted mostly on x.
     */
    private fun offsetLongitude(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }
}
