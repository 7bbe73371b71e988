package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The course pager of the school and my-courses tabs: a ViewPager whose pages the user swipes
 * between, as the tabs above it switch them.
 */
class SwitchScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
