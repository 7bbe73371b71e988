/*
 * Holds one behavior record; @Parcelize generates its Parcelable code so it can travel in Bundles
 * or Intents.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecordBehaviorEntity(
    var eventId: String,
    var content: String,
    var actObj: String,
    var bhvCnt: Long,
    var bhvAmt: Long
): Parcelable
