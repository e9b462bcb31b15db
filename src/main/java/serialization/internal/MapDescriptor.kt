package serialization.internal

import descriptors.SerialDescriptor
import layouts.ActivityLayouts

/**
 * Describes a map as alternating key and value elements: even indexes are keys (keyDescriptor),
 * odd indexes values (valueDescriptor); element names are the indexes as text.
 */
class MapDescriptor(
    @JvmField val keyDescriptor: SerialDescriptor,
    @JvmField val valueDescriptor: SerialDescriptor,
) : SerialDescriptor {
    override val serialName: String
        get() = "kotlin.collections.LinkedHashMap"
    override val kind: ActivityLayouts
        get() = SerialKinds.MAP
    override val elementsCount: Int
        get() = 2

    override fun getElementName(index: Int): String = index.toString()

    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid map index")

    override fun getElementAnnotations(index: Int): List<Annotation> {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return emptyList()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return if (index % 2 == 0) keyDescriptor else valueDescriptor
    }

    override fun isElementOptional(index: Int): Boolean {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return false
    }
}
