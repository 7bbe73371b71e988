/*
 * Holds one file item's metadata along with its changeable download and playback state.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * Every parameter has a default, so FilesEntity() yields an empty item with progress "0" and
 * duration "00:00".
 */
data class FilesEntity(
    val id: Int = 0,
    var name: String? = "",
    var url: String? = "",
    var icon: String? = "",
    //文件大小
    var size: String? = "",
    var imageRes: Int = 0,
    //文件类型
    var type: Int = 0,
    var downloadStatus: Int = 0,
    var progress: String = "0",
    var isPlayer: Boolean = false,
    var duration: String = "00:00",
    var downLoadProgress: String = "",
    var prepare:Boolean=false,
    //文件预览地址
    val previewUrl:String? = ""
)
