/*
 * A Parcelable pair of a coupon list and optional goods info. It compiles only because
 * CouponEntity is Parcelable too.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateOrderEntity(
    val couponList: List<CouponEntity>,
    val goodsInfo: GoodsInfoEntity?
) : Parcelable
