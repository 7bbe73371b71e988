/*
 * Rejects inserted text containing a listed ASCII or full-width punctuation mark, a space or a
 * newline; the entire chunk is dropped, and null keeps it.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
* 特殊字符和换行符输入过滤器， 防止输入特殊字符
*/
class SpecialCharInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The pattern is compiled on every call; trim affects only the regex check, since spaces
        // are caught separately.
        val p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？_-]")
        val m = p.matcher(source.toString().trim())
        return if (m.find() || source.contains(' ') || source.contains('\n')) {
            ""
        } else null
    }
}
