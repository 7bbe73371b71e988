/*
 * Groups a homework's schoolwork, previous submission and historical remarks with commit and
 * correction flags; only list is reassignable.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class HomeWorkDetailEntity(
    val correctStatus: String?,
    val historicalRemark: List<HistoricalRemarkEntity>?,
    val isCommit: Int,
    val isCorrect: Int,
    val prevSubmit: PrevSubmitEntity?,
    val schoolwork: SchoolworkEntity?,
    var list: MutableList<HomeWorkStudentCommitEntity>
)
