package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import cache.CacheManager
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 课程列表专用缓存写入回调：当 API 返回 code=200 时将实体写入缓存
 *
 * @param expireDuration 缓存有效期数值（与 timeUnit 配合使用，如 1 天）
 * @param cacheKey       缓存 Key，与读取缓存时使用的 Key 保持一致
 * @param timeUnit       缓存有效期单位（如 TimeUnit.DAYS）
 */
internal class CourseCacheWriter<T>(
    private val expireDuration: Long,
    private val cacheKey: String,
    private val timeUnit: TimeUnit
) : Consumer<BaseEntity<T>> {

    /**
     * Runs through doAfterNext. A non-200 response is never saved, so any earlier entry under
     * cacheKey stays unchanged.
     */
    @Throws(java.lang.Exception::class)
    override fun accept(entity: BaseEntity<T>) {
        // 只缓存请求成功的数据（code == 200 表示业务成功）
        if (entity.code == 200) {
            // A positive duration saves with expiry (the presenter passes 1 day). Zero or negative
            // saves without expiry.
            if (expireDuration > 0) {
                // 标记该实体来自缓存
                entity.msg = "data_from_cache"
                // msg is overwritten on the emitted object itself before saving, so entries read
                // back carry this marker.
                CacheManager.getInstance().saveWithExpiry(cacheKey, entity, expireDuration, timeUnit)
            } else {
                entity.msg = "data_from_cache"
                CacheManager.getInstance().save(cacheKey, entity)
            }
        }
    }
}
