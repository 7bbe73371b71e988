/*
 * Read-only receiver record made of an integer id, a name and a receiverNum value.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class ReceiverEntity(
    val receiverId: Int,
    val receiverName: String,
    val receiverNum: Int
)
