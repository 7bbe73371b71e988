/*
 * Plain data holder for one record; all six fields are non-null Strings.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class HelperTeacherOperateRecordEntity(
    val action : String,
    val courseName : String,
    val createAt : String,
    val ex : String,
    val realName : String,
    val status : String,
)
