/*
 * Holds an exercise's fields; bindQuestions is the only var, so it can be replaced after the
 * object is built, and it may be null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class ExerciseLookEntity(
    val answerMode: String,
    var bindQuestions: List<BindQuestion>?,
    val id: Int,
    val isPublic: Int,
    val isPublish: Int,
    val resType: String,
    val resourceId: Int,
    val schoolWorkId: Int,
    val schoolWorkType: String,
    val receiverType: String,
    val bindAnnex: BindAnnexEntity?,
    val isSubmit: Int
)
