package serialization.json

import descriptors.SerialDescriptor
import serialization.internal.PrimitiveDescriptor
import serialization.internal.SerialKinds

/** The serializer of JSON primitives (strings, numbers, booleans, null); they are written as strings. */
object JsonPrimitiveSerializer {
    @JvmField
    val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlinx.serialization.json.JsonPrimitive", SerialKinds.STRING)
}
