/*
 * Holds one socket message payload as an immutable Parcelable record that Android Bundles and
 * Intents can carry; imgs, className and param have no defaults, so every constructor call must
 * pass them.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and read code from the primary constructor; fold, the only
 * var, is the one field that can change after creation.
 */
@Parcelize
data class SocketBodyEntity(
    val content: String? = "",
    val courseId: Int = 0,
    val courseRole: String? = "",
    val headerUrl: String? = "",
    val imgs: List<String>?,
    val itemId: Int = 0,
    val receiverRole: String? = "",
    val recordId: Int = 0,
    val uid: Int = 0,
    val username: String? = "",
    val status: String? = "",
    val topicId: Int = 0,
    val signType: String? = "",
    val signPeriod: Int = 0,
    val endTime: String? = "",
    val className: String?,
    val action: String? = "",
    val param: ProjectParam?,
    val title: String? = "",
    val summary: String? = "",
    val msgType: String? = "",
    val msgId: Int? = 0,
    val link: String? = "",
    val msgTime: String? = "",
    var fold: Boolean = false,
    val courseName: String? = "",
    val conditions: List<String>? = null,
    val waiverAble: Int = 0,
    val id:Int = 0
): Parcelable
