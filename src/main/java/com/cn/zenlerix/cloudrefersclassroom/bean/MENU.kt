package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * Immutable menu entry linked to a course by courseId; code is typed Any, so callers must check
 * its runtime type.
 */
data class MENU(
    val code: Any,
    val courseId: Int,
    val createAt: String,
    val createUid: Int,
    val id: Int,
    val info: String,
    val isPublic: Int,
    val modifyAt: String,
    val name: String,
    val position: String,
    val preview: String,
    val role: String,
    val route: String,
    val sort: Int,
    val type: String
)
