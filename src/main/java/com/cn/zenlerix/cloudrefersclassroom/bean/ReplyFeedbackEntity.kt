/*
 * Carries one feedback case with its submitter, images and status, and nests the replies as talks.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class ReplyFeedbackEntity(
    val caseNo: String,
    val classes: String,
    val concact: String,
    val content: String?,
    val device: String,
    val feedBackTime: String,
    val feedbackId: Int,
    val headerImg: String,
    val imgs: List<String>,
    val school: String,
    val status: String,
    val talks: BaseSecondEntity<Talks>,
    val type: String,
    val typeDesc: String?,
    val uid: Int,
    val username: String
)
