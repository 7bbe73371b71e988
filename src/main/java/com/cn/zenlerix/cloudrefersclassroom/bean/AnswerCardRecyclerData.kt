package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 答题卡分组对象
 */
@Parcelize
data class AnswerCardRecyclerData(
    var title: String,
    var data: MutableList<QuestionEvent>,
    var type: Int,
) : Parcelable
