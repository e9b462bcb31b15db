package serialization.internal

import descriptors.SerialDescriptor
import layouts.ActivityLayouts

/** Describes a primitive value (no elements) under serialName with the given kind. */
class PrimitiveDescriptor(override val serialName: String, override val kind: ActivityLayouts) : SerialDescriptor {
    override val elementsCount: Int
        get() = 0

    override fun getElementName(index: Int): String = error()

    override fun getElementIndex(name: String): Int = error()

    override fun getElementAnnotations(index: Int): List<Annotation> = error()

    override fun getElementDescriptor(index: Int): SerialDescriptor = error()

    override fun isElementOptional(index: Int): Boolean = error()

    private fun error(): Nothing = throw IllegalStateException("Primitive descriptor $serialName does not have elements")

    override fun toString(): String = "PrimitiveDescriptor($serialName)"
}
