/*
 * Mutable holder grouping three optional BaseEntity responses; each stays null until assigned, so
 * readers must null-check.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity

class HomeCourseDetailEvent {
    var courseEntity: BaseEntity<CourseDetailParams>? = null
    var courseSettingEntity: BaseEntity<CourseSettingEntity>? = null
    var lookAssistant: BaseEntity<List<String>>? = null
}
