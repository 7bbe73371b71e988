/*
 * Caches a successful majors or course reply as an RxJava Consumer; loadFirstData uses it when
 * reading the cache throws. Entities with code 200 are tagged with the marker message and saved
 * under cacheKey, timed for a positive expireDuration and untimed otherwise.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import cache.CacheManager
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 二级专业缓存读取异常时使用的写入回调：当 API 返回 code=200 时将实体写入缓存
 */
internal class SpecialErrorCacheWriter<T>(
    private val expireDuration: Long,
    private val cacheKey: String,
    private val timeUnit: TimeUnit
) : Consumer<BaseEntity<T>> {

    @Throws(java.lang.Exception::class)
    override fun accept(entity: BaseEntity<T>) {
        // 只缓存请求成功的数据（code == 200 表示业务成功）
        if (entity.code == 200) {
            // A zero or negative duration falls through to an untimed save.
            if (expireDuration > 0) {
                // 标记该实体来自缓存
                entity.msg = "data_from_cache"
                CacheManager.getInstance().saveWithExpiry(cacheKey, entity, expireDuration, timeUnit)
            } else {
                entity.msg = "data_from_cache"
                CacheManager.getInstance().save(cacheKey, entity)
            }
        }
    }
}
