/*
 * Declares reads of primitives, strings, inline values and structures from an encoded input;
 * decodeWith passes this decoder to a deserializer, which reads its values back through these
 * methods.
 */
package codec

import descriptors.Descriptor
import serial.Deserializer

interface Decoder {

    fun decodeBoolean(): Boolean
    fun decodeByte(): Byte
    fun decodeShort(): Short
    fun decodeChar(): Char
    fun decodeInt(): Int
    fun decodeLong(): Long
    fun decodeFloat(): Float
    fun decodeDouble(): Double
    fun decodeString(): String

    fun decodeInline(descriptor: Descriptor): Decoder
    fun decodeBeginStructure(descriptor: Descriptor): FieldReader

    fun <T : Any?> decodeWith(deserializer: Deserializer<T>): T {
        return deserializer.deserialize(this)
    }

    fun decodeElementIndex(descriptor: Descriptor): Int

    fun decodeNotNullMark(): Boolean
}
