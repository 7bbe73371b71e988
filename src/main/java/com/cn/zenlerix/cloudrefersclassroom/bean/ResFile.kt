/*
 * Describes one attached resource file by its name, icon and url.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class ResFile(
    val annexResourceId: Int,
    val createAt: String,
    val icon: String,
    val id: Int,
    val name: String,
    val url: String
)
