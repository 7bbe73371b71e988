package kotlin.jvm.internal

interface c : b4.d_2 {
    /**
     * j_2 bases both equality and hashing on this class.
     */
    fun a(): Class<*>
}
