/*
 * Parcelable school record of name, motto, badge and full name; only motto accepts null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SchoolInfoEntity(
    val name: String = "",
    val motto: String? = "",
    val badge: String = "",
    val fullName: String = ""
) : Parcelable
