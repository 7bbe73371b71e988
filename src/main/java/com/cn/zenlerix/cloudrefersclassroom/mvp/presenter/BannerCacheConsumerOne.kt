/*
 * Stores a successful banner response in the cache as a side effect of an RxJava stream: when the
 * code is 200, the entity's msg is replaced with a cache marker and the entity is saved under the
 * given key.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import cache.CacheManager
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class BannerCacheConsumerOne<T>( private val time: Long, private val key: String, private val timeUnit: TimeUnit) : Consumer<BaseEntity<T>> {

    override fun accept(result: BaseEntity<T>) {
        /**
         * 接口返回成功, 才会进行缓存
         */
        if (result.code === 200) {
            // A positive time saves with that expiry; zero or a negative value saves without one.
            if (time > 0) {
                CacheManager.getInstance().saveWithExpiry(key,result.apply {
                    this.msg = "data_from_cache"
                }, time, timeUnit)
            } else {
                CacheManager.getInstance().save(key, result.apply {
                    this.msg = "data_from_cache"
                })
            }
        }
    }
}
