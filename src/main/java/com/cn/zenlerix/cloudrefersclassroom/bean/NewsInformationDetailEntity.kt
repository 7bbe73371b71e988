/*
 * Holds one news item's full detail: nullable text fields, keyword and major id lists, and like,
 * dislike and scan counts.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class NewsInformationDetailEntity(
    val content: String?,
    val createAt: String?,
    val dislikeNum: Int,
    val keyWords: List<String>,
    val likeNum: Int,
    val link: String?,
    val majorIds: List<Int>,
    val newsId: Int,
    val originType: String,
    val scan: Int,
    val summary: String?,
    val title: String?,
    val type: String,
    val website: String?
)
