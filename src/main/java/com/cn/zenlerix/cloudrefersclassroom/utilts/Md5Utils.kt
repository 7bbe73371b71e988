package com.cn.zenlerix.cloudrefersclassroom.utilts

import java.security.MessageDigest

object Md5Utils {

    /**
     * The MD5 of the UTF-8 bytes of text, as 32 lower-case hex digits.
     */
    @JvmStatic
    fun md5Encode(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
