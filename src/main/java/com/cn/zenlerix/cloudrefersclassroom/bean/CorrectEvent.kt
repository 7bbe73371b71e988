/*
 * Carries a score for one answer card, along with the course role and its option entries.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class CorrectEvent(
   var courseRole: String,
   var answerCardInfoId: Int,
   var score: Int,
   var cardInfoOptions: List<CardInfoOptionsEntity>
)
