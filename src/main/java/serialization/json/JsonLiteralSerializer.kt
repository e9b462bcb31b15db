package serialization.json

import descriptors.SerialDescriptor
import serialization.internal.PrimitiveDescriptor
import serialization.internal.SerialKinds

/** The serializer of JSON literals (a string or a number as written); they are written as strings. */
object JsonLiteralSerializer {
    @JvmField
    val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlinx.serialization.json.JsonLiteral", SerialKinds.STRING)
}
