/*
 * Homework data plus an int type and a submitSuccess flag; only status is reassignable, defaulting
 * when omitted.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class HomeWorkMultipleEntity(
    val historicalRemark: List<HistoricalRemarkEntity>?,
    val prevSubmit: PrevSubmitEntity?,
    val schoolwork: SchoolworkEntity?,

    val type: Int,
    val submitSuccess: Boolean,
    var status: String = "",
)
