/*
 * Pairs a numeric value and text label with a circle color.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class ScoreDistributedEntity(
    var circleColor: Int,
    var value: Double,
    var text:String
)
