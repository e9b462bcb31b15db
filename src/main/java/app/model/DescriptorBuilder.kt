// Written from its caller (app.payment.threeds2.RetryableTask, kind 25): builds a serial descriptor (kotlinx-serialization's buildSerialDescriptor) under the name the code uses.
package app.model

import app.descriptor.DescriptorKind
import descriptors.Descriptor
import descriptors.SerialDescriptor
import layouts.ActivityLayouts
import serialization.internal.SerialKinds

/**
 * Builds the descriptor named serialName: the builder action fills an app.serial.DescriptorBuilder
 * (its annotations and elements), and the descriptor describes what it holds.
 */
object DescriptorBuilder {
    @JvmStatic
    fun build(
        serialName: String,
        kind: DescriptorKind,
        typeParameters: Array<Descriptor>,
        builderAction: (Any?) -> Any?,
    ): SerialDescriptor {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val builder = app.serial.DescriptorBuilder(serialName)
        builderAction(builder)
        return BuiltDescriptor(serialName, builder, typeParameters.toList())
    }

    /** A descriptor of an object: the builder's annotations and elements. */
    private class BuiltDescriptor(
        override val serialName: String,
        private val builder: app.serial.DescriptorBuilder,
        val typeParameters: List<Descriptor>,
    ) : SerialDescriptor {
        override val kind: ActivityLayouts
            get() = SerialKinds.OBJECT
        override val annotations: List<Annotation>
            get() = builder.annotations
        override val elementsCount: Int
            get() = builder.elementNames.size

        override fun getElementName(index: Int): String = builder.elementNames[index]

        override fun getElementIndex(name: String): Int = builder.elementNames.indexOf(name).let { if (it < 0) -3 else it }

        override fun getElementAnnotations(index: Int): List<Annotation> = builder.elementDescriptors[index].annotations

        override fun getElementDescriptor(index: Int): SerialDescriptor = builder.elementDescriptors[index] as SerialDescriptor

        override fun isElementOptional(index: Int): Boolean = builder.elementOptionality[index]

        override fun toString(): String = "$serialName()"
    }
}
