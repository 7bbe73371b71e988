/*
 * Maps an assessment's numeric status to a label: 2 and 0 each have their own, and any other
 * value, such as 1 or -1, gets the third.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.cn.zenlerix.cloudrefersclassroom.bean.AssessListEntity

object AssessStatusFormatter {
    fun getStatusText(entity: AssessListEntity): String {
        return parseStatus(entity)
    }

    private fun parseStatus(entity: AssessListEntity): String {
        return when (entity.status) {
            2 -> "未开始"
            0 -> "考核中"
            else -> "已结束"
        }
    }
}
