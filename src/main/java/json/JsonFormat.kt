// Written from its caller (app.payment.threeds2.TextChangeBinding, kind 8): the JSON format a response handler decodes response bodies with.
package json

import app.errors2.KSerializer
import codec.Decoder
import codec.FieldReader
import descriptors.Descriptor
import descriptors.SerialDescriptor
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import serial.Deserializer

/**
 * Decodes JSON text into values through their deserializers: the text is parsed (org.json) and
 * the deserializer reads the parsed tree. A structure's elements are matched to the descriptor's
 * element names (for an object) or positions (for an array); an element missing from the JSON is
 * skipped. Unknown keys are ignored.
 */
class JsonFormat {

    fun <T> decode(deserializer: Deserializer<T>, text: String): T =
        deserializer.deserialize(TreeDecoder(JSONTokener(text).nextValue()))

    /** Reads one parsed JSON value; structures are read through the readers begun on it. */
    private class TreeDecoder(private val value: Any?) : Decoder {
        private val open = ArrayDeque<StructureReader>()

        override fun decodeBoolean(): Boolean = when (value) {
            is Boolean -> value
            else -> value.toString().toBoolean()
        }

        override fun decodeByte(): Byte = number().toByte()
        override fun decodeShort(): Short = number().toShort()
        override fun decodeChar(): Char = value.toString().single()
        override fun decodeInt(): Int = number().toInt()
        override fun decodeLong(): Long = number().toLong()
        override fun decodeFloat(): Float = number().toFloat()
        override fun decodeDouble(): Double = number().toDouble()
        override fun decodeString(): String = value.toString()

        private fun number(): Number = value as? Number ?: value.toString().toDouble()

        override fun decodeInline(descriptor: Descriptor): Decoder = this

        override fun decodeBeginStructure(descriptor: Descriptor): FieldReader =
            StructureReader(value, descriptor, open).also { open.addLast(it) }

        /** The next element of the innermost open structure that the JSON holds, or -1 when none is left. */
        override fun decodeElementIndex(descriptor: Descriptor): Int = open.lastOrNull()?.nextIndex() ?: -1

        override fun decodeNotNullMark(): Boolean = value != null && value != JSONObject.NULL
    }

    /** The elements of one JSON object or array, by the descriptor's element names or positions. */
    private class StructureReader(
        private val value: Any?,
        private val descriptor: SerialDescriptor,
        private val open: ArrayDeque<StructureReader>,
    ) : FieldReader {
        private var cursor = 0

        fun nextIndex(): Int {
            while (cursor < sizeOf(descriptor)) {
                val index = cursor++
                if (has(index)) return index
            }
            return -1
        }

        private fun has(index: Int): Boolean = when (value) {
            is JSONObject -> index < descriptor.elementsCount && value.has(descriptor.getElementName(index))
            is JSONArray -> index < value.length()
            else -> false
        }

        private fun element(index: Int): Any? = when (value) {
            is JSONObject -> value.opt(descriptor.getElementName(index))
            is JSONArray -> value.opt(index)
            else -> null
        }

        private fun nested(index: Int) = TreeDecoder(element(index))

        override fun clear(desc: SerialDescriptor) {
            open.remove(this)
        }

        override fun sizeOf(desc: SerialDescriptor): Int = if (value is JSONArray) value.length() else desc.elementsCount

        override fun readBoolean(desc: SerialDescriptor, index: Int): Boolean = nested(index).decodeBoolean()
        override fun readByte(desc: SerialDescriptor, index: Int): Byte = nested(index).decodeByte()
        override fun readChar(desc: SerialDescriptor, index: Int): Char = nested(index).decodeChar()
        override fun readDouble(desc: SerialDescriptor, index: Int): Double = nested(index).decodeDouble()
        override fun readFloat(desc: SerialDescriptor, index: Int): Float = nested(index).decodeFloat()
        override fun readInt(desc: SerialDescriptor, index: Int): Int = nested(index).decodeInt()
        override fun readLong(desc: SerialDescriptor, index: Int): Long = nested(index).decodeLong()
        override fun readShort(desc: SerialDescriptor, index: Int): Short = nested(index).decodeShort()
        override fun readString(desc: SerialDescriptor, index: Int): String = nested(index).decodeString()

        override fun readNested(desc: SerialDescriptor, index: Int): Decoder = nested(index)

        /** A nested value read by its serializer (which must also be a Deserializer); a JSON null gives null. */
        override fun readGroup(desc: SerialDescriptor, index: Int, serializer: KSerializer<*>, previous: Any?): Any? {
            val decoder = nested(index)
            return if (decoder.decodeNotNullMark()) (serializer as Deserializer<*>).deserialize(decoder) else null
        }

        override fun readMessage(desc: SerialDescriptor, index: Int, serializer: KSerializer<*>, previous: Any?): Any? =
            (serializer as Deserializer<*>).deserialize(nested(index))
    }
}
