// Wraps a serializer of a non-null type so that it also takes null: the same descriptor, marked nullable
// and named with a trailing "?".
package wrappers

import app.errors2.KSerializer
import descriptors.SerialDescriptor

class NonEmptyFlow(@JvmField val serializer: KSerializer<*>) : KSerializer<Any?> {
    private val nullableDescriptor: SerialDescriptor = NullableDescriptor(serializer.descriptor())

    override fun descriptor(): SerialDescriptor = nullableDescriptor

    override fun equals(other: Any?): Boolean = other is NonEmptyFlow && other.serializer == serializer

    override fun hashCode(): Int = serializer.hashCode()

    private class NullableDescriptor(private val original: SerialDescriptor) : SerialDescriptor by original {
        override val serialName: String = original.serialName + "?"
        override val isNullable: Boolean
            get() = true

        override fun equals(other: Any?): Boolean = other is NullableDescriptor && other.original == original

        override fun hashCode(): Int = original.hashCode() * 31

        override fun toString(): String = "$original?"
    }
}
