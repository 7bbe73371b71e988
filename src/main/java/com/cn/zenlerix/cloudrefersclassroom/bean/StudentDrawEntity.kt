/*
 * Holds one student's class and identity fields, plus two mutable flags, isSelected and isChecked,
 * that both start false.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class StudentDrawEntity(
    var classId: Int,
    var className: String,
    var headerImg: String,
    var isMasterClass: Int,
    var nickname: String,
    var realName: String,
    var stNo: String,
    var uid: Int,
    var isSelected:Boolean=false,
    var isChecked:Boolean=false
)
