package kotlin.jvm.internal

interface ClassBasedDeclarationContainer : kotlin.reflect.KDeclarationContainer {
    /**
     * PackageReference bases both equality and hashing on this class.
     */
    val jClass: Class<*>
}
