package serialization.json

import descriptors.SerialDescriptor
import serialization.internal.ListDescriptor

/** The serializer of JSON arrays: a list of JSON elements. */
object JsonArraySerializer {
    @JvmField
    val descriptor: SerialDescriptor = ListDescriptor("kotlinx.serialization.json.JsonArray", JsonElementSerializer.descriptor)
}
