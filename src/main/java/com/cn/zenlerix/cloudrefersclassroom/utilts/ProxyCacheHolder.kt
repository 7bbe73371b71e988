package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.content.Context

import d1.f_2
import d1.p_2

/**
 * 全局共享的 Proxy Cache 实例。
 */
object ProxyCacheHolder {

    private var sharedProxy: f_2? = null

    /**
     * Built on the first call and reused after that, so later contexts are ignored. The
     * application context keeps no Activity alive.
     */
    fun getProxy(context: Context): f_2 {
        val existing = sharedProxy
        if (existing != null) return existing
        val proxy = f_2.b_2(context.applicationContext)
            .d(512L * 1024L * 1024L) // 512 MB
            .c { videoUrl ->
                headers(videoUrl)
            }
            .a()
        sharedProxy = proxy
        return proxy
    }

    /**
     * 判断共享代理的缓存是否已就绪。
     */
    fun isCacheReady(context: Context): Boolean {
        return p_2.a(getProxy(context).h())
    }

    /**
     * The URL is ignored, so every video gets the same headers.
     */
    private fun headers(_url: String) = getRefererHeaders()
}
