package serialization.internal

import descriptors.SerialDescriptor
import layouts.ActivityLayouts

/** Describes a list: every element (named by its index) has elementDescriptor. */
class ListDescriptor(
    override val serialName: String,
    @JvmField val elementDescriptor: SerialDescriptor,
) : SerialDescriptor {
    override val kind: ActivityLayouts
        get() = SerialKinds.LIST
    override val elementsCount: Int
        get() = 1

    override fun getElementName(index: Int): String = index.toString()

    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid list index")

    override fun getElementAnnotations(index: Int): List<Annotation> {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return emptyList()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return elementDescriptor
    }

    override fun isElementOptional(index: Int): Boolean {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return false
    }
}
