/*
 * Parcelable data holder for one version entry; @Parcelize generates the Parcel code so instances
 * fit in Bundles.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a no-argument constructor exists.
 */
@Parcelize
data class HistoryAppVersionEntity(
    val metaConfigId: Int = 0,
    val type: Int = 0,
    val typeDesc: String = "",
    val url: String = "",
    val remark: String = "",
    val isForce: Int = 0,
    val versionName: String = "",
    val publishStatus: String = "",
    val publishStatusDesc: String = "",
    val publishDate: String = "",
) : Parcelable
