/*
 * Immutable value holder for a payment order's five string fields.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class PayOrderEntity (
    val data: String,
    val timestamp: String,
    val str: String,
    val sign:String,
    val orderNo: String
)
