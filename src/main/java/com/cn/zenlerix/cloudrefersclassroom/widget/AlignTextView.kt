/*
 * Sets the text's justification once at construction, by platform level: between characters from
 * Android 15, between words from Android 10, and none below that.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.graphics.text.LineBreaker
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 两端对齐的文本（正文、通知内容）：每行（末行除外）的字拉开填满整行宽度.
 */
class AlignTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Spacing between characters also stretches lines that have no spaces, such as Chinese
            // text.
            justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_CHARACTER
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
        }
    }
}
