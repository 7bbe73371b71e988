/*
 * Carries statistics for one piece of work: counts and rates for submissions, corrections and each
 * grade level, plus score distribution entries.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * Correct rates are Int while other rates are Double; only list can be reassigned.
 */
data class WorkDataStatEntity(
    val correctNum: Int,
    val correctRate: Int,
    val excellentLvlNum: Int,
    val excellentLvlRate: Double,
    val flunkLvlNum: Int,
    val flunkLvlRate: Double,
    val goodLvlNum: Int,
    val goodLvlRate: Double,
    val midLvlNum: Int,
    val midLvlRate: Double,
    val noCorrectRate: Int,
    val noSubmitRate: Double,
    val rejectLvlNum: Int,
    val rejectLvlRate: Double,
    val submitNum: Int,
    val submitRate: Double,
    val totalNum: Int,
    var list:List<ScoreDistributedEntity>
    )
