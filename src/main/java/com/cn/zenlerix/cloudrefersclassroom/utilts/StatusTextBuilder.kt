package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.animation.ArgbEvaluator
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * 状态文字：整句中的指定片段着色
 */
object StatusTextBuilder {

    /**
     * The text with every occurrence of each part in the given colour; parts not found, or empty,
     * leave the text as it is. build(blue, "没有账号？去注册", "去注册") colours "去注册".
     */
    fun build(color: Int, text: String, vararg parts: String): SpannableString {
        val spannable = SpannableString(text)
        parts.filter { it.isNotEmpty() }.forEach { part ->
            var start = text.indexOf(part)
            while (start >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                start = text.indexOf(part, start + part.length)
            }
        }
        return spannable
    }

    /**
     * The text with every occurrence of the part coloured from startColor on its first character
     * to endColor on its last: highlightText(deepBlue, lightBlue, "我选择了持之以恒的学习方式",
     * "持之以恒") runs "持之以恒" from deep to light blue.
     */
    fun highlightText(startColor: Int, endColor: Int, text: String, part: String): SpannableString {
        val spannable = SpannableString(text)
        if (part.isEmpty()) return spannable
        val evaluator = ArgbEvaluator()
        var start = text.indexOf(part)
        while (start >= 0) {
            for (i in part.indices) {
                val fraction = if (part.length == 1) 0f else i / (part.length - 1f)
                spannable.setSpan(
                    ForegroundColorSpan(evaluator.evaluate(fraction, startColor, endColor) as Int),
                    start + i, start + i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            start = text.indexOf(part, start + part.length)
        }
        return spannable
    }
}
