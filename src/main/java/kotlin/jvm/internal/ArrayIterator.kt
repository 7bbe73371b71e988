/*
 * Read-only iterator over an array: hasNext compares index with size, next reads and then
 * advances, and remove always throws.
 */
package kotlin.jvm.internal

private class ArrayIterator<T>(array: Array<out T>) : MutableIterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
    private var index: Int = 0
    private val array: Array<out T> = array

    override fun hasNext(): Boolean {
        return index < array.size
    }
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The increment is undone so that a failed next leaves the index unchanged.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
