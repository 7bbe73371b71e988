package com.cn.zenlerix.cloudrefersclassroom.bean

//成员阅卷状态
data class StudentCommitScoreEntity(
    val createAt: String,
    val headerImg: String,
    val id: Int,
    val schoolworkId: Int,
    val stNo: String,
    val submitterId: Int,
    val timeDesc: String,
    val username: String,
    val correctScore : String, //得分
    val correctStatus : String,//阅卷状态
    val schoolWorkStatus : String,//阅卷所属状态
    val submitId : Int,
    val submitTime : String,
)
