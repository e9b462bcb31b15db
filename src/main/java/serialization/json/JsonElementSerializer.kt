package serialization.json

import descriptors.SerialDescriptor
import serialization.internal.PrimitiveDescriptor
import serialization.internal.SerialKinds

/** The serializer of any JSON element; its descriptor names the sealed JsonElement type. */
object JsonElementSerializer {
    @JvmField
    val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlinx.serialization.json.JsonElement", SerialKinds.SEALED)
}
