/*
 * Drops any inserted text that contains a space: the whole chunk is rejected, so pasting "a b"
 * inserts nothing, and other input is kept.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.text.InputFilter
import android.text.Spanned

/**
* 限制编辑框中输入空格的筛选器
*/
class SpaceInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return if (source.any { it == ' ' }) {
            ""
        } else null
    }

}
