/*
 * Bundles submitted answers, recycler list data and a title into one Parcelable that can be passed
 * between Android components.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnAnsweredDialogEntity(
    var submitAnswer: List<AnswerCardDialogEntity>,
    var dialogData: List<AnswerCardRecyclerData>,
    var title: String
):Parcelable
