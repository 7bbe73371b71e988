/*
 * Function type that also exposes its parameter count as arity.
 */
package kotlin.jvm.internal

interface FunctionBase<R> : Function<R> {
    val arity: Int
}
