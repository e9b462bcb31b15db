package serialization.json

import descriptors.SerialDescriptor

/** The serializer of JSON objects: a map of names to JSON elements. */
object JsonObjectSerializer {
    @JvmField
    val descriptor: SerialDescriptor = JsonObjectDescriptor
}
