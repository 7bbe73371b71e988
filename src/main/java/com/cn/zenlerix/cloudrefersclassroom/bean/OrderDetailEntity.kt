/*
 * Immutable holder for one order's amounts, status, creation time and remaining payment time.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class OrderDetailEntity(
  val createAt: String,
  val discountAmount: Double,
  val finalAmount: Double,
  val leaveTime: Int,//剩余支付时间
  val orderAmount: Double,
  val orderNo: String,
  val status: String
)
