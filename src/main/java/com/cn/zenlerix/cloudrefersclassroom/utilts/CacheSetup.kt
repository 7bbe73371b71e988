/*
 * Installs a CacheManager backed by a DaoCacheStore over ObjectBoxHolder's cache entity DAO; the
 * init block runs once, on the first access to CacheSetup.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import cache.CacheManager
import app.cache.DaoCacheStore

object CacheSetup {

    /**
     * 初始化缓存config：使用自定义的dao 缓存store
     */
    init {
        val cacheEntityDao = ObjectBoxHolder.daoSession.cacheEntityDao
        val daoCacheStore = DaoCacheStore(cacheEntityDao)
        val cacheBuilder = CacheManager.Builder().cacheStore(daoCacheStore)
        CacheManager.initialize(cacheBuilder)
    }

}
