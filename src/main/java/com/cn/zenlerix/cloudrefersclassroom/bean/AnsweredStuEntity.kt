package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * 已答题学生实体类
 */
data class AnsweredStuEntity(
    val className: String? = "",
    val stuNo: String? = "",
    val username: String?,
    val answerCardId: Int,
    val score: Int,
    val headerImg: String?,
    val uid: Int,
    var assessStatus: String,
)
