package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.content.Context

import com.danikula.videocache.HttpProxyCacheServer
import com.danikula.videocache.StorageUtils

/**
 * 全局共享的 Proxy Cache 实例。
 */
object ProxyCacheHolder {

    private var sharedProxy: HttpProxyCacheServer? = null

    /**
     * Built on the first call and reused after that, so later contexts are ignored. The
     * application context keeps no Activity alive.
     */
    fun getProxy(context: Context): HttpProxyCacheServer {
        val existing = sharedProxy
        if (existing != null) return existing
        val proxy = HttpProxyCacheServer.Builder(context.applicationContext)
            .maxCacheSize(512L * 1024L * 1024L) // 512 MB
            .headerInjector { videoUrl ->
                headers(videoUrl)
            }
            .build()
        sharedProxy = proxy
        return proxy
    }

    /**
     * Deletes the files under the shared proxy's cache root; true when all were deleted.
     */
    fun isCacheReady(context: Context): Boolean {
        return StorageUtils.deleteFiles(getProxy(context).getCacheRoot())
    }

    /**
     * The URL is ignored, so every video gets the same headers.
     */
    private fun headers(_url: String) = getRefererHeaders()
}
