/*
 * Groups student records into nullable not-corrected, corrected and not-submitted lists, plus a
 * non-null, reassignable combined list.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class StudentCommitScoreSecondEntity(
    val noCorrectStudents: List<StudentCommitScoreEntity>?,
    val correctStudents : List<StudentCommitScoreEntity>?,
    val noSubmitStudents : List<StudentCommitScoreEntity>?,
    var allSubmitStudent: List<StudentCommitScoreEntity>,
)
