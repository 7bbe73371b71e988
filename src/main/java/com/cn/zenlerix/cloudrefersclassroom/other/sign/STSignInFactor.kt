package com.cn.zenlerix.cloudrefersclassroom.other.sign

import android.content.Context
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherMiddleEvent

class STSignInFactor private constructor() {

    companion object {
        val instance: STSignInFactor by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            STSignInFactor()
        }
    }

    fun createSignInHandler(type: TeacherMiddleEvent, context: Context): LocationSignInView {
        return when (type.signType) {
            "PASSWORD" -> {
                TeacherPasswordSignInService(context, type)
            }
            "GESTURE" -> {
                STGestureSignIn(context, type)
            }
            "SIGN" -> {
                StudentBlankSignInService(context, type)
            }
            else -> {
                StudentBlankSignInService(context, type)
            }
        }
    }
}
