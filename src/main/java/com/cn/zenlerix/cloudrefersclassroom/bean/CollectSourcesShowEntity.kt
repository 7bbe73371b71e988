/*
 * Carries mutable, non-null type, node, timing, public-flag and event values as a Parcelable, and
 * every field must be given at construction.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectSourcesShowEntity(
    var type: Int,
    var nodeId: Int,
    var startTime: Long,
    var videoTime: Long,
    var isPublic : String,
    var eventId : String //事件
) : Parcelable
