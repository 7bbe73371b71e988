/*
 * Immutable name, icon and URL describing one attached homework file.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class HomeWorkFileParams(
    val name: String,
    val icon: String,
    val url: String
)
