package multitype

/**
 * An item that names its own kind ("image" for a picture in the rich editor).
 */
interface TypedItem {
    fun getType(): String
}
