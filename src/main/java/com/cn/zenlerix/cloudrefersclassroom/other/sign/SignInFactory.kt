/*
 * Chooses which sign-in handler a student gets, based on the sign type in their details.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import android.content.Context

import com.cn.zenlerix.cloudrefersclassroom.bean.StudentDetails

class SignInFactory {
    fun createSigner(details: StudentDetails, context: Context): LocationSignInView {
        // Matching is exact and case-sensitive; any other sign type falls back to the button
        // handler.
        return when (details.signType) {
            "PASSWORD" -> {
                PasswordSignInService(context, details)
            }

            "GESTURE" -> {
                PatternSignInService(context, details)
            }

            else -> ButtonSignInService(context, details)
        }
    }
}
