/*
 * Wraps a string as an OkHttp request body of type text/plain; a null argument throws through the
 * !!.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object PlainTextRequestBody {
    fun toRequestBody(s: String?): RequestBody {
        return s?.toRequestBody("text/plain".toMediaType())!!
    }
}
