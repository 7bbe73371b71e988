/*
 * Holds one news list item, made Parcelable by @Parcelize; only scan can change after
 * construction.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsInformationEntity(
    val newsId: Int,
    val title: String,
    val createAt: String,
    var scan: Int,
    val link: String?
): Parcelable
