package persistence

import record.CacheRecord
import java.lang.reflect.Type

/**
 * Where CacheManager keeps its entries: each value under its key, with how long it stays valid
 * in ms (negative: never expires).
 */
interface CacheStore {
    fun remove(key: String)

    fun contains(key: String): Boolean

    fun <T> put(key: String, data: T)

    fun <T> put(key: String, data: T, expireTime: Long)

    /** The entry under [key] read back as [type], or null when it is missing or has expired. */
    fun <T> get(key: String, type: Type): CacheRecord<T>?
}
