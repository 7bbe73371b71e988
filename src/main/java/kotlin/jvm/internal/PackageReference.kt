/*
 * Package reference whose equality and hash depend on jClass alone, so moduleName never affects
 * comparison; toString notes that reflection is unavailable.
 */
package kotlin.jvm.internal

public class PackageReference(
    jClass: Class<*>,
    moduleName: String,
) : ClassBasedDeclarationContainer {
    override val jClass: Class<*> = jClass
    private val moduleName: String = moduleName

    override fun equals(other: Any?): Boolean =
        other is PackageReference && jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override fun toString(): String =
        "$jClass (Kotlin reflection is not available)"
}
