/*
 * Holds a department's name, image, detail text and its major and course counts, with no
 * Parcelable support.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class CollegeInfoEntity(
    val majorNum: Int,
    val img: String,
    val deptId: Int,
    val name: String,
    val detail: String,
    val courseNum: Int
)
