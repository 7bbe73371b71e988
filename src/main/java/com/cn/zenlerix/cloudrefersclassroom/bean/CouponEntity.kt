/*
 * Describes one coupon. Every field is read-only except select, and Parcelize generates the
 * Parcelable code so a coupon can be passed in a Bundle or Intent.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponEntity(
    val couponId: Int,
    val couponType: String,
    val discount: Double,
    val id: Int,
    val name: String,
    val rangeId: Int,
    val reductionAmount: Int,
    val reductionCondition: Int,
    val useAble: Int,
    val useRange: String,
    val dateMsg: String?,
    val overdueTime: String,
    var select : Boolean
): Parcelable
