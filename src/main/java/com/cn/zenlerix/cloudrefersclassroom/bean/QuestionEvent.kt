/*
 * Parcelable record of a selection flag, a position and an integer type.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionEvent(
    var select: Boolean,
    var position: Int,
    var type: Int
) : Parcelable
