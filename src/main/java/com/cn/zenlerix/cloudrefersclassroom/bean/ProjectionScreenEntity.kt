/*
 * Pairs a course role, course id and action string with the projection-screen parameters.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class ProjectionScreenEntity(
    var courseRole: String,
    var courseId: Int,
    var action: String,
    var param: ProjectionScreenParams
)
