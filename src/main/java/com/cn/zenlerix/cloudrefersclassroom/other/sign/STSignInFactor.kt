/*
 * Process-wide singleton that picks the LocationSignInView for a TeacherMiddleEvent by its
 * signType. PASSWORD and GESTURE get their own handlers, while SIGN and every other value get
 * StudentBlankSignInService.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import android.content.Context
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherMiddleEvent

class STSignInFactor private constructor() {

    companion object {
        /**
         * The SYNCHRONIZED lazy mode creates the single instance only once, even when several
         * threads read it first at the same time.
         */
        val instance: STSignInFactor by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            STSignInFactor()
        }
    }

    fun createSignInHandler(event: TeacherMiddleEvent, context: Context): LocationSignInView {
        return when (event.signType) {
            "PASSWORD" -> {
                TeacherPasswordSignInService(context, event)
            }
            "GESTURE" -> {
                STGestureSignIn(context, event)
            }
            "SIGN" -> {
                StudentBlankSignInService(context, event)
            }
            else -> {
                StudentBlankSignInService(context, event)
            }
        }
    }
}
