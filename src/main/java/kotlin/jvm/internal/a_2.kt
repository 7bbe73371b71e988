package kotlin.jvm.internal

/**
 * Iterates the array in order, and remove always throws.
 */
private class a_2<T>(array: Array<out T>) : MutableIterator<T>, w3.a_2 {
    private var b: Int = 0
    private val a: Array<out T> = array

    override fun hasNext(): Boolean {
        return b < a.size
    }
    override fun next(): T {
        try {
            return a[b++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so that a failed next leaves the position at size and hasNext
            // stays false.
            b--
            throw NoSuchElementException(e.message)
        }
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
