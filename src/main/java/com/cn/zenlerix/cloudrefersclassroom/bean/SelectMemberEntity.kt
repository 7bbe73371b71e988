/*
 * Links an id to its selected members; the list may be null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class SelectMemberEntity(
    val id: Int,
    val selectMember: List<ChouRenEntity>? = arrayListOf()
)
