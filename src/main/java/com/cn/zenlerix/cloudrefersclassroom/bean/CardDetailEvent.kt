package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 成绩详情
 */
@Parcelize
data class CardDetailEvent(
        var answerCardId: Int = 0,  //答题卡id
        var examId: Int = 0,        //考试id
        var visibility: Int = 0,
        var assessStatus: Int = 0,
        var position: Int = 0,      //在集合中的位置
        var title: String = "",     //标题
        var assessName: String = "",//考核名称
        var className: String = "",  //班级名称
        var time: String = "",
        var uId: Int = 0,
        var headImg: String = "",
        var userName: String = "",
        var stuNo: String = "",
        var paperId: Int = 0        //试卷id, read by the paper analysis
) : Parcelable
