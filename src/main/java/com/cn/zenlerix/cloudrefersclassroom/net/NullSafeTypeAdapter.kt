/*
 * read hands parsing to the wrapped adapter, and on any Throwable it calls skipValue to consume
 * the rest of the current value before returning null. write passes straight through. With a null
 * delegate, read returns null and write does nothing.
 */
package com.cn.zenlerix.cloudrefersclassroom.net

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Falls back to null and skips the offending value when the delegate fails to read.
 */
class NullSafeTypeAdapter<T>(private val delegate: TypeAdapter<T>?) : TypeAdapter<T>() {
    override fun read(jr: JsonReader): T? {
        return try {
            delegate?.read(jr)
        } catch (e: Throwable) {
            // The delegate may have consumed part of the value before throwing, so skipping starts
            // from wherever the reader now stands.
            skipValue(jr)
            null
        }
    }

    override fun write(writer: JsonWriter?, o: T?) {
        delegate?.write(writer, o)
    }


    /**
     * Consumes one value at the reader's position, recursing into arrays and objects, and a NAME
     * consumes its name and then its value. Nothing happens when hasNext is false. Numbers are
     * read with nextString, so any numeric form is consumed without conversion.
     */
    private fun skipValue(reader: JsonReader) {
        if (reader.hasNext()) {
            val peek = reader.peek()
            if (JsonToken.STRING == peek) {
                reader.nextString()
            } else if (JsonToken.BEGIN_ARRAY == peek) {
                reader.beginArray()
                while (reader.hasNext()) skipValue(reader)
                reader.endArray()
            } else if (JsonToken.BEGIN_OBJECT == peek) {
                reader.beginObject()
                while (reader.hasNext()) skipValue(reader)
                reader.endObject()
            } else if (JsonToken.END_ARRAY == peek) {
                reader.endArray()
            } else if (JsonToken.END_OBJECT == peek) {
                reader.endObject()
            } else if (JsonToken.NUMBER == peek) {
                reader.nextString()
            } else if (JsonToken.BOOLEAN == peek) {
                reader.nextBoolean()
            } else if (JsonToken.NAME == peek) {
                reader.nextName()
                skipValue(reader)
            } else if (JsonToken.NULL == peek) {
                reader.nextNull()
            }
        }
    }
}
