/*
 * Describes a JSON object to the serialization framework as a map from string keys to JSON
 * elements. Every member forwards to one map descriptor built from the string and JSON element
 * serializers' descriptors, and only the serial name belongs to this object.
 */
package serialization.json

import layouts.ActivityLayouts
import descriptors.SerialDescriptor
import serialization.internal.MapDescriptor
import serialization.internal.StringSerializer

object JsonObjectDescriptor : SerialDescriptor {
    override val serialName: String = "kotlinx.serialization.json.JsonObject"

    // Every member below is answered by a String to JsonElement map descriptor.
    private val mapDescriptor =
        MapDescriptor(StringSerializer.descriptor, JsonElementSerializer.descriptor)

    /**
     * Each getter asks the map descriptor again on every access instead of keeping a copied value.
     */
    override val isNullable: Boolean
        get() = mapDescriptor.isNullable
    override val kind: ActivityLayouts
        get() = mapDescriptor.kind
    override val elementsCount: Int
        get() = mapDescriptor.elementsCount

    override fun getElementName(index: Int): String = mapDescriptor.getElementName(index)

    override fun getElementIndex(name: String): Int = mapDescriptor.getElementIndex(name)

    override fun getElementAnnotations(index: Int): List<Annotation> = mapDescriptor.getElementAnnotations(index)

    override val annotations: List<Annotation>
        get() = mapDescriptor.annotations

    override fun getElementDescriptor(index: Int): SerialDescriptor = mapDescriptor.getElementDescriptor(index)

    override fun isElementOptional(index: Int): Boolean = mapDescriptor.isElementOptional(index)
    override val isInline: Boolean
        get() = mapDescriptor.isInline
}
