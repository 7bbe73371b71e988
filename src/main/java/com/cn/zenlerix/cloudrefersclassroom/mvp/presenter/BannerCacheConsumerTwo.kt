/*
 * Performs the same caching step as BannerCacheConsumerOne: a response with code 200 gets its msg
 * set to a cache marker and is stored under the key, and other codes are not stored.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import cache.CacheManager
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class BannerCacheConsumerTwo<T>(
    private val time: Long,
    private val key: String,
    private val timeUnit: TimeUnit
) : Consumer<BaseEntity<T>> {

    override fun accept(result: BaseEntity<T>) {
        if (result.code === 200) {
            // Only a positive time sets an expiry, e.g. 1 with DAYS; a time of 0 saves without
            // expiry.
            if (time > 0) {
                CacheManager.getInstance()
                    .saveWithExpiry(key, result.apply {
                        this.msg = "data_from_cache"
                    }, time, timeUnit)
            } else {
                CacheManager.getInstance()
                    .save(key, result.apply {
                        this.msg = "data_from_cache"
                    })
            }
        }
    }
}
