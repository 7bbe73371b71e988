package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * 总人数 signNum 签到数 unsignTotal 未签到总数 signRate 签到率 unsignRate 缺席率 leaveRate 请假率 leaveNum 缺席人数 isSign 是否可签到
 */
data class ExDataEntity(
        val totalNum: Int,      /* 总人数 */
        val signNum: Int,       /* 签到数 */
        val unsignTotal: Int,   /* 未签到总数 */
        val signRate: Float,    /* 签到率 */
        val unsignRate: Int,    /* 缺席率 */
        val leaveRate: Int,     /* 请假率 */
        val leaveNum: Int,      /* 缺席人数 */
        val isSign: Int,         /* 是否可签到 */
        val remainTime: Int      /* 倒计时时长 */
)
