package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * One choice in the question bank's difficulty or question-type filter: its label, its code
 * (0 for all) and whether it is the chosen one.
 */
data class ZhiShiDianHeNanDuXuanZeEntity(val name: String, val id: Int, var select: Boolean = false)
