/*
 * Carries goods, seller and price data for creating an order, and is Parcelable so it can travel
 * in a Bundle.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class OrderCreateEvent(
  var cover: String,
  var authors: String,
  var goodsId: Int,
  var sellerType: String,
  var sellerId: Int,
  var totalAmount: Double = 0.0,
  var finalAmount: Double = 0.0,
  var name: String = "",
  var orderNo: String = ""
) : Parcelable
