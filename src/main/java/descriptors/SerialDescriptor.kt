package descriptors

import layouts.ActivityLayouts

/**
 * Describes the shape of a serialized type: its name and kind, and for each element its name,
 * index, annotations, descriptor and whether it may be left out.
 */
interface SerialDescriptor {
    val serialName: String

    val kind: ActivityLayouts

    val isNullable: Boolean
        get() = false

    val isInline: Boolean
        get() = false

    val elementsCount: Int

    val annotations: List<Annotation>
        get() = emptyList()

    fun getElementName(index: Int): String

    /** The index of the element named name, or -3 (unknown name) when there is none. */
    fun getElementIndex(name: String): Int

    fun getElementAnnotations(index: Int): List<Annotation>

    fun getElementDescriptor(index: Int): SerialDescriptor

    fun isElementOptional(index: Int): Boolean
}
