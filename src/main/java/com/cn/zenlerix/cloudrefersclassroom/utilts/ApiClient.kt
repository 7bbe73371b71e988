package com.cn.zenlerix.cloudrefersclassroom.utilts

import app.api.ClassroomApi
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule

/**
 * The server API for code outside the injected presenters: one ClassroomApi for the process,
 * built by NetworkModule the same way as the one behind ClassroomRepository.
 */
class ApiClient private constructor() {

    val retrofit: ClassroomApi = NetworkModule().let { it.createApi(it.provideOkHttpClient()) }

    companion object {
        private val client by lazy { ApiClient() }

        @JvmStatic
        fun getInstance(): ApiClient = client
    }
}
