package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The viewer's pager. A touch whose pointer index goes stale while swiping makes ViewPager throw;
 * such a touch is ignored instead of ending the app.
 */
class HackyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }
}
