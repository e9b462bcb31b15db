package serial

import codec.Decoder

/**
 * Reads one value of type T: deserialize drives the decoder through the value's fields, in the
 * order the value was written.
 */
interface Deserializer<T> {
    fun deserialize(decoder: Decoder): T
}
