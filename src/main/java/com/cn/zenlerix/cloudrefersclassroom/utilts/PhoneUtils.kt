package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.util.Patterns

/**
 * 手机号与邮箱格式校验
 */
object PhoneUtils {
    /**
     * A mainland mobile number: 11 digits starting with 1, e.g. "13800000001".
     */
    fun isPhoneNumber(phone: CharSequence?): Boolean =
        phone != null && Regex("1\\d{10}").matches(phone)

    fun isEmail(mail: CharSequence?): Boolean =
        mail != null && Patterns.EMAIL_ADDRESS.matcher(mail).matches()
}
