/*
 * Shows a blank placeholder panel for a teacher, built from a TeacherMiddleEvent. attach adds an
 * empty, centered TextView that fills the root. Sign content is always an empty string and reset
 * has no effect, because nothing can be entered.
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

class TeacherBlankSignInService(
    private val context: Context,
    data: TeacherMiddleEvent
): SLocationService(context, data) {

    override fun attach(rootView: FrameLayout) {
        rootView.addView(createView(),  FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    fun createView(): View {
        // A new view is created on each call, and it has no id, so repeated attaches stack extra
        // views in the root.
        return  TextView(context).apply {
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
