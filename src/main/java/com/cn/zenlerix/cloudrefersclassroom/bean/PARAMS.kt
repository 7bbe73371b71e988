/*
 * Parcelable settings holding the progress rule, video quality, pptN and preview values. Only
 * trainingPreviewUrl may be null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PARAMS(
    val calcProgressRule: CalcProgressRule,
    val videoQuality: String,
    val pptN: Int,
    val use3rdPreview: String,
    val trainingPreviewUrl: String?
) : Parcelable
