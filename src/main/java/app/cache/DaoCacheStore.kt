/*
 * Implements a CacheStore on a DAO table of CacheEntity rows, one per key. Each row holds the
 * value as JSON from the converter, a save timestamp and an expiry length. Expiry is checked
 * lazily: get deletes an expired row when it finds one, and a negative expiry never ends. contains
 * loads every row to build its key set.
 */
package app.cache

import com.cn.zenlerix.cloudrefersclassroom.bean.CacheEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CacheEntityDao
import com.safframework.rxcache.domain.Source
import converter.GsonConverter
import converter.JsonConverter
import persistence.CacheStore
import record.CacheRecord
import java.lang.reflect.Type

/**
 * 基于CacheEntityDao的Cache实现
 */
class DaoCacheStore @JvmOverloads constructor(private val dao:CacheEntityDao,private val converter: JsonConverter=GsonConverter()): CacheStore {

	/**
	 * Treats null, empty lists, maps, sets and arrays, and strings made only of characters at or
	 * below space as empty.
	 */
	private fun <T> isEmpty(data:T?):Boolean{
		if(data==null)  return true
		if(data is List<*> && data.size==0) return true
		if(data is Map<*,*> && data.size==0) return true
		if(data is Set<*> && data.size==0) return true
		if(data is Array<*> && data.size==0) return true
		if(data is String && data.trim { it <= ' ' }.isEmpty()) return true
		return false
	}

	private fun <T> isNotEmpty(data:T?):Boolean= !isEmpty(data)

	override  fun remove(key: String) {
		val data = dao.queryBuilder().where(CacheEntityDao.Properties.Key.equal(key)).unique()
		data?.let {
			dao.delete(it)
		}
	}

	/**
	 * Inside run, contains resolves to the key Set's own method, not this store's, so it does not
	 * recurse. An empty table gives false.
	 */
	override fun contains(key: String)= loadKeys().run{ isNotEmpty(this) && contains(key)}

	/**
	 * An expiry of -1 marks the entry as never expiring.
	 */
	override fun <T> put(key: String, data: T) = put(key, data, -1L)

	override fun <T> put(key: String, data: T, expireTime: Long) {
		val cacheEntity = CacheEntity()
		cacheEntity.setKey(key)
		cacheEntity.setTimestamp(System.currentTimeMillis())
		cacheEntity.setExpireTime(expireTime)
		cacheEntity.setData(converter.toJson(data))
		dao.save(cacheEntity)
	}

	override fun<T> get(key: String, type: Type): CacheRecord<T>? {
		val cacheEntity = dao.queryBuilder().where(CacheEntityDao.Properties.Key.equal(key)).unique() ?: return null
		val timestamp = cacheEntity.timestamp
		val expireTime = cacheEntity.expireTime
		val data: T?
		if (expireTime < 0) {
			data = converter.fromJson<T>(cacheEntity.data, type)
		} else if (timestamp + expireTime > System.currentTimeMillis()) {
			data = converter.fromJson<T>(cacheEntity.data, type)
		} else {
			data = null
			remove(key)
		}
		// A value that decodes to null also returns null, just like a missing or expired key.
		return if (data != null) CacheRecord(Source.PERSISTENCE,key, data, timestamp, expireTime) else null

	}



	fun loadKeys(): Set<String> {
		val data = dao.loadAll()
		val keys= mutableSetOf<String>()
		data.forEach {
			keys.add(it.key)
		}
		return keys
	}
}
