package kotlin.jvm.internal

public class j_2(
    jClass: Class<*>,
    moduleName: String,
) : c {
    private val a: Class<*> = jClass
    private val b: String = moduleName

    override fun a(): Class<*> = a

    /**
     * Only the class is compared and hashed, and moduleName is ignored, so instances with
     * different modules are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is j_2 && a() == other.a()

    override fun hashCode(): Int =
        a().hashCode()

    override fun toString(): String =
        "${a()} (Kotlin reflection is not available)"
}
