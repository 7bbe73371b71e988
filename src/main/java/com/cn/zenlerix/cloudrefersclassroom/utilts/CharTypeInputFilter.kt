/*
 * Rejects the whole inserted text if any of its characters is a surrogate or an OTHER_SYMBOL
 * character, by returning an empty replacement; returning null keeps the edit as typed.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.text.InputFilter
import android.text.Spanned

/**
 * @desc 禁止使用表情
 */

class CharTypeInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {

        var i = start

        while (i < end) {
            val type = Character.getType(source[i])
            if (type == Character.SURROGATE.toInt() ||
                type == Character.OTHER_SYMBOL.toInt()
            ) {
                return ""
            }
            i++
        }
        return null
    }
}
