/*
 * Holds a year's sign-in count against a total, with per-student details.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class StudentSignInEntity(
    val signNum: Int,
    val totalNum: Int,
    val year: String,
    val details:List<StudentDetails>
)
