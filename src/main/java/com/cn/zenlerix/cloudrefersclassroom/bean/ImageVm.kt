/*
 * Image item holding a path and id, always reporting the fixed type key "image" to multitype
 * lists.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class ImageVm(
    val path: String,
    val id: String
) : multitype.TypedItem {
    override fun getType(): String = "image"
}
