/*
 * A LinearLayoutManager, horizontal by default, that always passes true for focusedChildVisible
 * when a child asks to be scrolled on screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 请求子View矩形显示时，focusedChildVisible 固定传 true
 */
class FixChildScrollBugLinearLayoutManager @JvmOverloads constructor(
    context: Context, orientation: Int = HORIZONTAL, reverseLayout: Boolean = false
) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * With true, the RecyclerView base logic scrolls only if the focused child stays visible after
     * the scroll and returns false otherwise.
     */
    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean
    ): Boolean {
        return super.requestChildRectangleOnScreen(
            parent,
            child,
            rect,
            immediate,
            true
        )
    }
}
