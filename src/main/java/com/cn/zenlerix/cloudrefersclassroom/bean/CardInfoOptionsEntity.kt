/*
 * Holds one answer-card option's id, answer state and sort order.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class CardInfoOptionsEntity(
        var answerCardInfoOptionId: Int,
        var answerState: Int,
        var sort: Int
)
