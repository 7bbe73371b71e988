package com.cn.zenlerix.cloudrefersclassroom.other.sign

import android.content.Context

import com.cn.zenlerix.cloudrefersclassroom.bean.StudentDetails

class SignInFactory {
    fun createSigner(type: StudentDetails, context: Context): LocationSignInView {
        // Any signType other than PASSWORD or GESTURE falls back to the button signer.
        return when (type.signType) {
            "PASSWORD" -> {
                PasswordSignInService(context, type)
            }

            "GESTURE" -> {
                PatternSignInService(context, type)
            }

            else -> ButtonSignInService(context, type)
        }
    }
}
