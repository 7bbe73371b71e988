/*
 * Plain record that pairs a nullable fileUrl with a replyId and a type string.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class File(
    val fileUrl: String?,
    val replyId: Int,
    val type: String
)
