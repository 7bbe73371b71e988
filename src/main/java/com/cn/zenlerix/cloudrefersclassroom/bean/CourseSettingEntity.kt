/*
 * Holds the MENU and PARAMS parts of a course setting, either of which may be null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class CourseSettingEntity(
    val MENU: List<MENU>?,
    val PARAMS: PARAMS?
)
