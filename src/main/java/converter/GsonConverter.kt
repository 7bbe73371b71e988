/*
 * Implements JsonConverter by handing both directions to Gson, a default instance unless one is
 * passed in.
 */
package converter

import com.google.gson.Gson
import java.lang.reflect.Type

class GsonConverter(private val gson: Gson = Gson()) : JsonConverter {
    override fun toJson(data: Any?): String = gson.toJson(data)

    override fun <T> fromJson(json: String?, type: Type): T? = gson.fromJson<T>(json, type)
}
