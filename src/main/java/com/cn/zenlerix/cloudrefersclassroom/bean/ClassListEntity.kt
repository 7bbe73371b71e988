/*
 * Holds one class entry with its school and student count, passable between Android components as
 * a Parcelable.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so construction with no arguments yields zeros and empty strings.
 */
@Parcelize
data class ClassListEntity(
    val name: String = "",
    val id: Int = 0,
    val classId: Int = 0,
    val uid: Int = 0,
    val isMasterClass: Int = 0,
    val job: String = "",
    val schoolId: Int = 0,
    val schoolName: String = "",
    val className: String = "",
    val studentNum: Int = 0
): Parcelable
