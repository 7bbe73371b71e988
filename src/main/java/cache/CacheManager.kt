package cache

import com.cn.zenlerix.cloudrefersclassroom.utilts.CacheSetup
import persistence.CacheStore
import record.CacheRecord
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Saves server answers under a key so that a screen can show them before (or without) the
 * network; the entries live in the CacheStore that initialize installs.
 */
class CacheManager private constructor(private val store: CacheStore) {

    class Builder {
        private var store: CacheStore? = null

        fun cacheStore(store: CacheStore): Builder {
            this.store = store
            return this
        }

        fun build(): CacheManager = CacheManager(store!!)
    }

    companion object {
        private var instance: CacheManager? = null

        @JvmStatic
        fun initialize(builder: Builder) {
            instance = builder.build()
        }

        /** The first use runs CacheSetup, which installs the ObjectBox-backed store. */
        @JvmStatic
        fun getInstance(): CacheManager = instance ?: CacheSetup.let { instance!! }
    }

    fun <T> save(key: String, data: T) = store.put(key, data)

    fun <T> saveWithExpiry(key: String, data: T, duration: Long, unit: TimeUnit) =
        store.put(key, data, unit.toMillis(duration))

    fun <T> load(key: String, type: Type): CacheRecord<T>? = store.get(key, type)
}
