/*
 * Caches a successful course-list reply as an RxJava Consumer. Only code 200 entities are tagged
 * with the marker message and saved under cacheKey, with an expiry when expireDuration is
 * positive. loadData attaches it with doAfterNext when reading the cache throws.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import cache.CacheManager
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 课程列表缓存读取异常时使用的写入回调：当 API 返回 code=200 时将实体写入缓存
 */
internal class CourseErrorCacheWriter<T>(
    private val expireDuration: Long,
    private val cacheKey: String,
    private val timeUnit: TimeUnit
) : Consumer<BaseEntity<T>> {

    @Throws(java.lang.Exception::class)
    override fun accept(entity: BaseEntity<T>) {
        // 只缓存请求成功的数据（code == 200 表示业务成功）
        if (entity.code == 200) {
            if (expireDuration > 0) {
                // 标记该实体来自缓存
                entity.msg = "data_from_cache"
                // loadData passes 1 with TimeUnit.DAYS, so the entry expires after one day.
                CacheManager.getInstance().saveWithExpiry(cacheKey, entity, expireDuration, timeUnit)
            } else {
                entity.msg = "data_from_cache"
                CacheManager.getInstance().save(cacheKey, entity)
            }
        }
    }
}
