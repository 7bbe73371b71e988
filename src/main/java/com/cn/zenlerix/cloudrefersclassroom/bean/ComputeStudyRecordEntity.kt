/*
 * Bundles a nullable RecordBehaviorEntity and PARAMS with a mutable position, progress, page and
 * accumulated study time as a Parcelable.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComputeStudyRecordEntity(
    val behaviorEntity: RecordBehaviorEntity?,
    val params: PARAMS?,
    var pos: Int,
    var progress: Float,
    var filePager: Int,
    var totalStudyTime: Float //累计学习时间
) : Parcelable
