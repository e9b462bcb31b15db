package serialization.json

import descriptors.SerialDescriptor
import serialization.internal.PrimitiveDescriptor
import serialization.internal.SerialKinds

/** The serializer of the JSON null value. */
object JsonNullSerializer {
    @JvmField
    val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlinx.serialization.json.JsonNull", SerialKinds.CONTEXTUAL)
}
