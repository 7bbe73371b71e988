package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; isTrue is an
 * Int, not a Boolean.
 */
@Parcelize
data class OptionsBean(
    var content: String = "",
    var id: Int = 0,
    var schoolworkResId: Int = 0,
    var sort: Int = 0,
    var isTrue: Int = 0,
    var tips: String = "",
    var title: String = "",
    var select: Boolean = false,
    var optionId: Int = 0,
    var answer: String = "",
    var answerState: Int = 0,
    var isDid: Boolean = false
) : Parcelable {
    /**
     * The same flag as isDid, under the name the answer screens set it by.
     */
    var did: Boolean
        get() = isDid
        @JvmName("setDidFlag")
        set(value) {
            isDid = value
        }
}
