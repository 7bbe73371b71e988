/*
 * Selectable item with display text, a sign status string and a type defaulting to zero.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class ChangeSignStatusEntity(
        var select: Boolean,
        var text: String,
        var signStatus: String,
        var type: Int = 0
)
