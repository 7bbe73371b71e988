/*
 * Bundles a schoolwork with an optional commit, remark history and student commit list.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class CorrectWorkEntity(
   val schoolwork: SchoolworkEntity,
   val commit: PrevSubmitEntity?,
   var historicalRemark: List<HistoricalRemarkEntity>?,
   var list: List<HomeWorkStudentCommitEntity>?
)
