/*
 * Wraps one socket message: its type and msgNo, with a body that may be null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class SocketEntity(
    val body: SocketBodyEntity?,
    val msgNo: String,
    val type: String
)
