package com.cn.zenlerix.cloudrefersclassroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * A horizontal row that, pulled on past its end and let go, calls the release listener (the
 * home page opens the major's course list that way).
 */
class HorizontalRefreshScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /** True when every item is already in view: a pull past the end then calls nothing. */
    var showMore: Boolean = false

    private var releaseListener: (() -> Unit)? = null
    private var pullStartX = -1f
    private val pullDistance = QMUIDisplayHelper.dp2px(context, 40)

    fun setOnReleaseListener(listener: () -> Unit) {
        releaseListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (!canScrollHorizontally(1)) {
                if (pullStartX < 0) pullStartX = ev.x
            } else {
                pullStartX = -1f
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val pulled = pullStartX >= 0 && pullStartX - ev.x >= pullDistance
                pullStartX = -1f
                if (pulled && !showMore && ev.actionMasked == MotionEvent.ACTION_UP) releaseListener?.invoke()
            }
        }
        return super.onTouchEvent(ev)
    }
}
