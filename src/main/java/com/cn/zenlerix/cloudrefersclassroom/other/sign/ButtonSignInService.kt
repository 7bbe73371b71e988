/*
 * Shows a sign-in panel that is only a fixed, centered label with nothing to type, so
 * getSignContent always returns an empty string and resetInput has nothing to clear.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentDetails
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px

class ButtonSignInService(private val context: Context, entity: StudentDetails) : SLocationService(context, entity){
    fun createView(): View {
        return TextView(context).apply {
            // The fixed id lets the label be found with findViewById on the root once attach has
            // added it.
            id = R.id.tv_sign_in
            text = "签到"
            setTextColor(context.getColorCompat(R.color.color_565658))
            textSize = 17F
            gravity = Gravity.CENTER
            height = context.dp2px(26)
            width = context.dp2px(30)
        }
    }

    override fun attach(rootView: FrameLayout) {
        // createView builds a fresh label on every call, so attaching twice to the same root adds
        // a second label.
        rootView.addView(createView(), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    override fun getSignContent(): String {
        return ""
    }

    override fun resetInput() {

    }

}
