/*
 * Holds one exam paper's ids, name, red-point count, timing and status values as a Parcelable.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to zero or an empty string, so it can be built without arguments.
 */
@Parcelize
data class UnAnsweredEvent(
    var examId: Int = 0,//测评Id
    var paperId: Int = 0,//试卷Id
    var redPointNum: Int = 0,
    var paperName: String = "",//试卷名
    var questionTime: Int = 0,
    var answerCardId: Int = 0,
    var status: Int = 0,
    var visibility: Int = 0
) : Parcelable
