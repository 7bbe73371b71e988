/*
 * Wraps the default MMKV instance as a key-value store for app settings. The Boolean, Int, Long
 * and String readers, put and remove all go through getStore. getStore initializes MMKV with the
 * application context whenever the default instance is missing, so those callers need not
 * initialize it themselves. The two Parcelable readers call MMKV.defaultMMKV() directly instead.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.os.Parcelable
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.tencent.mmkv.MMKV

object MmkvStore {

    private fun getStore(): MMKV {
        if (MMKV.defaultMMKV() == null) {
            MMKV.initialize(BaseApplication.appContext)
        }
        return MMKV.defaultMMKV()!!
    }

    fun getBool(
        key: String,
        defaultValue: Boolean = false
    ): Boolean {
        return getStore().decodeBool(key, defaultValue)
    }

    fun getInt(
        key: String,
        defaultValue: Int = 0
    ): Int {
        return getStore().decodeInt(key, defaultValue)
    }

    fun getLong(
        key: String,
        defaultValue: Long
    ): Long {
        return getStore().decodeLong(key, defaultValue)
    }


    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return MMKV.defaultMMKV()!!.decodeParcelable(key, tClass)
    }


    fun <T : Parcelable> getParcelableOrDefault(key: String, tClass: Class<T>, default: T): T? {
        return MMKV.defaultMMKV()!!.decodeParcelable(key, tClass, default)
    }


    fun getString(
        key: String,
        default: String = ""
    ): String {
        // orEmpty keeps the result non-null even if MMKV returns null.
        return getStore().decodeString(key, default).orEmpty()
    }

    fun <T> put(key: String, any: T?) {
        // Dispatches on the runtime type. A null value, or any other type such as a List, matches
        // no branch, so nothing is stored and any existing value stays.
        when (any) {
            is String -> getStore().encode(key, any)
            is Boolean -> getStore().encode(key, any)
            is Int -> getStore().encode(key, any)
            is Double -> getStore().encode(key, any)
            is Float -> getStore().encode(key, any)
            is Long -> getStore().encode(key, any)
            is Parcelable -> getStore().encode(key, any)
        }
    }

    fun remove(key: String) {
        getStore().removeValueForKey(key)
    }
}
