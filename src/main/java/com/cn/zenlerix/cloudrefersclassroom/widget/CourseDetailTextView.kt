package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The heading of a block on the course intro tab ("作者介绍" or "课程介绍"), set in bold above the
 * block's text.
 */
class CourseDetailTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setTypeface(typeface, Typeface.BOLD)
    }
}
