package reflection

import java.lang.reflect.Constructor

/** Describes reflected members for error messages. */
object ReflectionHelper {
    /** The constructor as `pkg.Outer#Outer(pkg.A, pkg.B)`. */
    @JvmStatic
    fun constructorToString(constructor: Constructor<*>): String {
        val owner = constructor.declaringClass
        return owner.name + "#" + owner.simpleName +
            constructor.parameterTypes.joinToString(", ", "(", ")") { it.name }
    }
}
