/*
 * Wraps each adapter Gson builds in NullSafeTypeAdapter around the next adapter in Gson's chain,
 * skipping this factory itself.
 */
package com.cn.zenlerix.cloudrefersclassroom.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class GsonTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T> {
        return NullSafeTypeAdapter(
            gson?.getDelegateAdapter(this, type)
        )
    }
}
