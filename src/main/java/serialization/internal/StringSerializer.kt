package serialization.internal

import descriptors.SerialDescriptor

/** The serializer of plain strings; its descriptor is the primitive "kotlin.String". */
object StringSerializer {
    @JvmField
    val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.String", SerialKinds.STRING)
}
