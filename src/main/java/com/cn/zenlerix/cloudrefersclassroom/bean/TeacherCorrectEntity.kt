/*
 * Holds a size and a status code as two plain integers.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class TeacherCorrectEntity(
    val size: Int,
    val status: Int
)
