package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text shown folded to its first lines, ending in "…" when it is longer.
 */
class CollapsibleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        maxLines = COLLAPSED_LINES
        ellipsize = TextUtils.TruncateAt.END
    }

    fun setFullString(content: String?) {
        text = content ?: ""
    }

    companion object {
        private const val COLLAPSED_LINES = 3
    }
}
