/*
 * Immutable holder for an order number, its status, course id and message.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class OrderInfoEntity(
  val courseId: Int,
  val msg: String,
  val orderNo: String,
  val status: String
)
