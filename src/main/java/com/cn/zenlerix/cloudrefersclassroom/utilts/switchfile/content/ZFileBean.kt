package com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile.content

/**
 * A picked file: its name, its path on this device, its size for display and in bytes.
 */
data class ZFileBean(
    var fileName: String = "",
    var filePath: String = "",
    var size: String = "",
    var originaSize: Long = 0,
    var date: String = ""
)
