package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * 提交课后答题卡实体
 */
data class AfterClassCommitEntity(
    var schoolworkResId: Int,
    var answer: String = "",
    var answerList: List<String>? = ArrayList(),
)
