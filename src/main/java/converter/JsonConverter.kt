package converter

import java.lang.reflect.Type

/**
 * Turns cached values into the JSON that is stored, and back.
 */
interface JsonConverter {
    fun toJson(data: Any?): String

    fun <T> fromJson(json: String?, type: Type): T?
}
