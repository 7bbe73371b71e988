/*
 * Holds one entry pairing a user with a teacher; only assistant can be reassigned.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class HelperTeacherListEntity(
    val id: Int,
    val userId: Int,
    val realName: String,
    val role: String,
    val powers: List<String>,
    var assistant: String,
    val teacherName: String,
    val teacherId: Int,
)
