package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * 反馈相关的常用数据
 */
data class FeedbackCommonEntity(val url : String? , val title : String?)
