/*
 * Copies a collection into an array by iterating rather than trusting size: both functions start
 * at the reported size, grow by about half when the iterator yields more, and trim or
 * null-terminate when it yields fewer.
 */
@file:JvmName("CollectionToArray")

package kotlin.jvm.internal

/**
 * A shared zero-length result returned for empty collections, so no new array is allocated.
 */
private val EMPTY = arrayOfNulls<Any?>(0)

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY

    val iterator = collection.iterator()
    if (!iterator.hasNext()) return EMPTY // concurrent modification

    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            // check if concurrent modification happened
            if (!iterator.hasNext()) return result
            // grow array
            var newSize = (i * 3 + 1).ushr(1)
            // For example, i = 10 gives 31 ushr 1 = 15; this check catches Int overflow near the
            // maximum, where i * 3 + 1 wraps around.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else {
            // check if concurrent modification happened
            if (!iterator.hasNext()) return result.copyOf(i)
        }
    }
}

fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    array!! // a null target array is rejected
    val size = collection.size
    var result: Array<Any?>

    if (size == 0) {
        result = array
        // Index 0 is set to null so that a longer caller array shows where the empty contents end.
        if (result.size > 0) result[0] = null
        return result
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) { // concurrent modification
        result = array
        if (result.size > 0) result[0] = null
        return result
    }

    // A target that is too small is replaced by a new array of the same component type, so the
    // element type is kept.
    result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>

    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            // check if concurrent modification happened
            if (!iterator.hasNext()) return result
            // grow array
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else {
            // check if concurrent modification happened
            if (!iterator.hasNext()) {
                // When the caller's array is reused, the slot after the last element is set to
                // null instead of trimming.
                if (result === array) {
                    result[i] = null
                    return result
                }
                return result.copyOf(i)
            }
        }
    }
}
