/*
 * Holds one schoolwork record with its timing, status, attached files, receivers and bound
 * questions; most fields are nullable, so readers must null-check.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * Only name, requirement and questionList are var and can change after construction; isShowRate
 * defaults to 1.
 */
data class SchoolworkEntity(
    val createAt: String? = "",
    val endTime: String? = "",
    val files: List<FilesEntity>? = arrayListOf(),
    val id: Int = 0,
    val isDivided: Int = 0,
    val modifyAt: String? = "",
    var name: String? = "",
    val publisherId: Int = 0,
    val receiverList: List<ReceiverEntity>? = arrayListOf(),
    var requirement: String? = "",
    val startTime: String? = "",
    val startTimeDesc: String? = "",
    val endTimeDesc: String? = "",
    val status: String? = "",
    val statusDesc: String? = "",
    val type: String? = "",
    var questionList: List<BindQuestion>? = arrayListOf(),
    val isShowRate: Int = 1
)
