/*
 * Touchable span that forwards each click to a replaceable lambda; setClickListener returns the
 * span so it can be chained when the span is built.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.view.View
import com.qmuiteam.qmui.span.QMUITouchableSpan

class ClickSpan constructor(
    color: Int,
    urlColor: Int,
    backgroundColor: Int,
    pressedBackgroundColor: Int
) : QMUITouchableSpan(color, urlColor, backgroundColor, pressedBackgroundColor) {

    private var clickListener: ((view: View?)->Unit) ?= null

    fun setClickListener(init:(view: View?)->Unit): ClickSpan {
        clickListener = init
        return this
    }

    fun clearClickListener() {
        clickListener = null
    }

    /**
     * With no listener set, or after clearClickListener, a click does nothing.
     */
    override fun onSpanClick(view: View?) {
        clickListener?.invoke(view)
    }
}
