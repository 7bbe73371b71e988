/*
 * Summarises one practice record; only classNameText can be reassigned after construction.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class PracticeRecordListEntity(
    val id:Int,
    val nodeName: String? ="无节点",
    val createAt: String ="",
    val questionNum: Int,
    val classNames: List<String>?,
    val accuracy:Double =0.0,
    val totalStudent:Int,
    val submittedStudents:Int,
    var classNameText: String =""
)
