/*
 * Parcelable set of course, user, projection and sign ids; signId defaults to 0 when it is not
 * passed.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProjectParam(
        var courseId: Int,
        var uid: Int,
        var projectionId: Int,
        var signId: Int = 0
) : Parcelable {
}
