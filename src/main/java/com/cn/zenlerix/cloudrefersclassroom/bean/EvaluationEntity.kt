/*
 * Holds one evaluation text together with its star and text selection flags and the drawables for
 * the unselected and selected star.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import androidx.annotation.DrawableRes

/**
 * Selection flags and icons are var, so they change in place; both flags start false, and icons
 * default to 0.
 */
data class EvaluationEntity(
        val text: String,           /* 评价 */
        var selectStar: Boolean = false,    /* 是否选中星星图标 */
        var selectText: Boolean = false,    /* 是否选中文字描述 */
        @DrawableRes
        var icon_uns: Int = 0,  /* 星星图标未选中图片 */
        @DrawableRes
        var icon_s: Int = 0     /* 星星图标选中图片 */
)
