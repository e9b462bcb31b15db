package descriptors

/** The shape of a serialized type, as the decoders name it: the same as SerialDescriptor. */
typealias Descriptor = SerialDescriptor
