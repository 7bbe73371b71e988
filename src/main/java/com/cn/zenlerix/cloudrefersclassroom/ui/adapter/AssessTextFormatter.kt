/*
 * Produces two display strings for an assessment: a status label, using the same 2/0/else mapping
 * as AssessStatusFormatter, and a user exam status label.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.cn.zenlerix.cloudrefersclassroom.bean.AssessListEntity

object AssessTextFormatter {
    fun getStatusText(entity: AssessListEntity): String {
        return parseStatus(entity)
    }

    fun getUserExamStatusText(entity: AssessListEntity): String {
        return parseUserExamStatus(entity)
    }

    private fun parseStatus(entity: AssessListEntity): String {
        return when (entity.status) {
            2 -> "未开始"
            0 -> "考核中"
            else -> "已结束"
        }
    }

    private fun parseUserExamStatus(entity: AssessListEntity): String {
        // Only 2 gives the first label, and every other value, such as 0 or 1, gives the second.
        return if (entity.userExamStatus == 2) "未作答" else "待批阅"
    }
}
