/*
 * Caches a successful BaseEntity (code 200) under cacheKey via the CacheManager singleton; other
 * codes are not stored. loadByParent attaches it with doAfterNext on a cache miss, so caching runs
 * after downstream receives the item.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import cache.CacheManager
import io.reactivex.rxjava3.functions.Consumer
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import java.util.concurrent.TimeUnit

class CourseCacheWriter3<T>(
    private val cacheDuration: Long,
    private val cacheKey: String,
    private val timeUnit: TimeUnit
) : Consumer<BaseEntity<T>> {
    override fun accept(entity: BaseEntity<T>) {
        if (entity.code == 200) {
            // With cacheDuration 1 and TimeUnit.HOURS, as the presenter passes, the entry expires
            // after one hour.
            if (cacheDuration > 0) {
                val cacheManager = CacheManager.getInstance()
                entity.msg = "data_from_cache"
                cacheManager.saveWithExpiry(
                    cacheKey,
                    entity,
                    cacheDuration,
                    timeUnit
                )
            } else {
                val cacheManager = CacheManager.getInstance()
                entity.msg = "data_from_cache"
                cacheManager.save(
                    cacheKey,
                    entity
                )
            }
        }
    }
}
