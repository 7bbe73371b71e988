/*
 * Shows a blank placeholder panel for a student, built from a TeacherMiddleEvent. attach adds an
 * empty, centered TextView that fills the root. getSignContent always returns an empty string and
 * resetInput does nothing, so no input is ever collected.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherMiddleEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat

class StudentBlankSignInService(
    private val context: Context,
    data: TeacherMiddleEvent
) : SLocationService(context, data) {

    override fun attach(rootView: FrameLayout) {
        rootView.addView(
            createView(),
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    fun createView(): View {
        // The view has no id and is made anew on each call, so every attach adds another one.
        return TextView(context).apply {
            text = ""
            setTextColor(context.getColorCompat(R.color.color_565658))
            textSize = 17F
            gravity = Gravity.CENTER
        }

    }

    override fun getSignContent(): String {
        return ""
    }

    override fun resetInput() {

    }
}
