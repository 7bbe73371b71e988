package typebuilder

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Builds the generic type that the response cache reads an entry back as, e.g.
 * `BaseEntity<List<CourseEntiy>>` from `newInstance(BaseEntity).addTypeParam(newInstance(List)
 * .addTypeParam(CourseEntiy).build()).build()`.
 */
class TypeBuilder private constructor(private val rawType: Class<*>) {

    private val typeParams = mutableListOf<Type>()

    fun addTypeParam(type: Class<*>): TypeBuilder = addTypeParam(type as Type)

    fun addTypeParam(type: Type): TypeBuilder {
        typeParams.add(type)
        return this
    }

    /** The raw class itself when no type parameter was added. */
    fun build(): Type =
        if (typeParams.isEmpty()) rawType
        else TypeToken.getParameterized(rawType, *typeParams.toTypedArray()).type

    companion object {
        @JvmStatic
        fun newInstance(rawType: Class<*>): TypeBuilder = TypeBuilder(rawType)
    }
}
