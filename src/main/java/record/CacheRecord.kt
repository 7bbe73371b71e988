package record

import com.safframework.rxcache.domain.Source

/**
 * One entry read from the cache: where it came from, its key and value, when it was saved and
 * how long it stays valid in ms (negative: never expires).
 */
data class CacheRecord<T>(
    val source: Source,
    val key: String,
    val data: T?,
    val timestamp: Long,
    val expireTime: Long
)
