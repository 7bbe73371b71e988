/*
 * Pairs rich-editor HTML with a list of image paths.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class RichEditParams(
    val html: String,
    val iamgePath: List<String>
)
