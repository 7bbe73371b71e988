/*
 * Parcelable sign-in entry for one person in a class; only signStatus and signId can be changed
 * after construction.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoBean(
    val classId: Int,
    val className: String,
    val distance: String?,
    val headerUrl: String,
    val isAnomal: Int?,
    val location: String?,
    val realName: String?,
    var signStatus: String,
    val stNo: String?,
    val uid: Int,
    var signId: Int
) : Parcelable {
    /**
     * Equality checks only uid and realName, so entries that differ in their sign fields still
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        val bean = other as InfoBean
        return if (bean.uid == uid && bean.realName == realName) true else false
    }

    override fun hashCode(): Int {
        // A null realName hashes to 0, so uid 5 gives 7.
        return uid + realName.hashCode() + 2
    }
}
