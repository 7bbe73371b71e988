/*
 * Parcelable pair of latitude and longitude doubles that can be passed between Android components.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalPoint(
    val latitude: Double,
    val longitude: Double
) : Parcelable
