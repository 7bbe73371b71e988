/*
 * Read-only record joining an id and a type string with a ProjectParam.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class QRCodeEntity(
    val id: Int,
    val param: ProjectParam,
    val type: String
)
