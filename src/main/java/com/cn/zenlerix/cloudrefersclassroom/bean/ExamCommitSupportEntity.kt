package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * 未作答 未批阅 已批阅
 */
data class ExamCommitSupportEntity(
        val noAnsweredStu: List<AnsweredStuEntity>,     /* 未作答 */
        val noMarkingList: List<AnsweredStuEntity>,     /* 未批阅 */
        val markingList: List<AnsweredStuEntity>        /* 已批阅 */
)
