/*
 * Shows toasts through the application context, so callers need no activity. showLong and
 * showShort make a new toast per call, while showReusable keeps one instance and only updates its
 * text.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.widget.Toast
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import kotlin.jvm.JvmStatic

object ToastUtils {
        @JvmStatic
        fun showLong(text: String?) {
                // A null text shows an empty toast rather than failing.
                Toast.makeText(BaseApplication.appContext, text ?: "", Toast.LENGTH_LONG).show()
        }

        @JvmStatic
        fun showShort(text: String?) {
                Toast.makeText(BaseApplication.appContext, text ?: "", Toast.LENGTH_SHORT).show()
        }

        private var currentToast: Toast? = null

        /**
         * 可以在短时间内重复显示提示内容的Toast
         */
        fun showReusable(text: String?) {
                if (currentToast==null) {
                        currentToast = Toast(BaseApplication.appContext)
                        currentToast = Toast.makeText(BaseApplication.appContext, "", Toast.LENGTH_SHORT)
                }
                // Reusing the same Toast means rapid calls replace its text instead of queueing
                // separate toasts.
                currentToast!!.run {
                        this.setText(text)
                        this.show()
                }
        }
}
