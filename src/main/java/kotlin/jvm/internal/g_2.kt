package kotlin.jvm.internal

interface g_2<R> : n3.c<R> {
    /**
     * arity reports how many parameters the function takes.
     */
    val arity: Int
}
