/*
 * Holds one answer-list row; only nodeName may be null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class TeacherAnswerListEntity(
    val id: Int,
    val createAt: String,
    val questionNum: Int,
    val ownType: String,
    val nodeName: String?
)
