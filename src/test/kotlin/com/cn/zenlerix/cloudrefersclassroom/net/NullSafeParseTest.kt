package com.cn.zenlerix.cloudrefersclassroom.net

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test

/** The network layer's Gson: one unreadable value is skipped, the rest of the envelope still parses. */
class NullSafeParseTest {

    private val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()

    @Test
    fun unreadableValuesAreSkipped() {
        val type = object : TypeToken<BaseEntity<List<Int>>>() {}.type
        val entity: BaseEntity<List<Int>> =
            gson.fromJson("""{"code":"x","msg":"ok","data":[1,{"a":[2]},3],"dataType":2}""", type)
        assertEquals(0, entity.code)
        assertEquals("ok", entity.msg)
        assertEquals(listOf(1, null, 3), entity.data)
        assertEquals(2, entity.dataType)
        // an unreadable object of several fields is skipped whole
        val fields: BaseEntity<List<Int>> = gson.fromJson("""{"code":200,"data":[1,{"a":[2],"b":3},3]}""", type)
        assertEquals(listOf(1, null, 3), fields.data)
    }
}
