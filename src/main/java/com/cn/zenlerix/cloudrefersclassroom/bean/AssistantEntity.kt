package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * 助手
 */
data class AssistantEntity(var name: String, var select: Boolean)
