/*
 * Read-only feedback record: caseNo, content, createAt and typeDesc are nullable, so callers must
 * handle their absence.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class FeedBackListEntity(
    val caseNo: String?,
    val contact: String,
    val content: String?,
    val createAt: String?,
    val createUid: Int,
    val device: String,
    val id: Int,
    val modifyAt: String,
    val status: String,
    val type: String,
    val typeDesc: String?
)
