package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * 绑定附件实体类
 */
data class BindAnnexEntity(
    val id: Int,
    val requirement: String,
    val resFileList: List<ResFile>?,
)
