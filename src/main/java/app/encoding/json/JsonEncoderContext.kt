// Writes one value as JSON: strings, numbers, booleans, maps, collections and arrays as themselves,
// other objects through the encoders of the settings.
package app.encoding.json

import app.encoding.EncodingError
import com.google.gson.stream.JsonWriter
import java.io.Writer

class JsonEncoderContext(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, EncoderSettings.ObjectEncoder>,
    private val valueEncoders: Map<Class<*>, EncoderSettings.ValueEncoder>,
    private val defaultEncoder: EncoderSettings.ObjectEncoder,
    private val ignoreNulls: Boolean,
) {
    @JvmField
    val jsonWriter = JsonWriter(writer)

    /** Writes the value at the top level (or as the next array element). */
    fun encode(value: Any?): JsonEncoderContext {
        writeValue(value)
        return this
    }

    /** The same as encode, under the name the serializing adapters call. */
    fun write(value: Any?): JsonEncoderContext = encode(value)

    /** Writes one named field of the object being encoded; a null is left out when the settings say so. */
    fun add(name: String, value: Any?): JsonEncoderContext {
        if (value == null && ignoreNulls) return this
        jsonWriter.name(name)
        writeValue(value)
        return this
    }

    /** Flushes what was written to the underlying writer. */
    fun finish() {
        jsonWriter.flush()
    }

    private fun writeValue(value: Any?) {
        when (value) {
            null -> jsonWriter.nullValue()
            is String -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is Char -> jsonWriter.value(value.toString())
            is Enum<*> -> jsonWriter.value(value.name)
            is ByteArray -> jsonWriter.value(android.util.Base64.encodeToString(value, android.util.Base64.NO_WRAP))
            is Map<*, *> -> {
                jsonWriter.beginObject()
                for ((key, item) in value) {
                    add(key?.toString() ?: throw EncodingError("Only non-null map keys can be encoded"), item)
                }
                jsonWriter.endObject()
            }
            is Iterable<*> -> {
                jsonWriter.beginArray()
                for (item in value) writeValue(item)
                jsonWriter.endArray()
            }
            is Array<*> -> writeValue(value.asList())
            else -> {
                val valueEncoder = valueEncoders[value.javaClass]
                if (valueEncoder != null) {
                    valueEncoder.encode(value, jsonWriter)
                    return
                }
                jsonWriter.beginObject()
                (objectEncoders[value.javaClass] ?: defaultEncoder).encode(value, this)
                jsonWriter.endObject()
            }
        }
    }
}
