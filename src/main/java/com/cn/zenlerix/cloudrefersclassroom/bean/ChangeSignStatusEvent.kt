/*
 * Parcelable record of one user's sign change, holding old and new status and type, plus a
 * position defaulting to 0.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeSignStatusEvent(
        var userId: Int,
        var signId: Int,
        var oldSignStatus: String,
        var newSignStatus: String,
        var oldType: Int,
        var newType: Int,
        var pos: Int = 0
) : Parcelable
