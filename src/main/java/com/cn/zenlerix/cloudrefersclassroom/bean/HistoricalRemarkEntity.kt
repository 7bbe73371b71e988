/*
 * Holds one remark entry; only score and submitId are non-nullable.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class HistoricalRemarkEntity(
    val createAt: String?,
    val remark: String?,
    val score: Int,
    val status: String?,
    val submitId: Int
)
