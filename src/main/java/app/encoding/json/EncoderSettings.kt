// How values are written as JSON: encoders per class for objects and for plain values, the encoder for
// any other class, and whether null fields are left out.
package app.encoding.json

import app.encoding.EncodingError
import app.transport.model.LogBatch
import com.google.gson.stream.JsonWriter

class EncoderSettings(
    @JvmField val objectEncoders: Map<Class<*>, ObjectEncoder>,
    @JvmField val valueEncoders: Map<Class<*>, ValueEncoder>,
    @JvmField val defaultEncoder: ObjectEncoder,
    @JvmField val ignoreNulls: Boolean,
) {
    /** The encoder for classes with no encoder of their own (defaultEncoder), under the name the serializing adapters read. */
    val fallbackEncoder: ObjectEncoder get() = defaultEncoder

    /** Whether null fields are left out (ignoreNulls), under the name the serializing adapters read. */
    val ignoreNullValues: Boolean get() = ignoreNulls

    /** Writes an object's fields through the context (context.add(name, value)). */
    fun interface ObjectEncoder {
        fun encode(value: Any, context: JsonEncoderContext)
    }

    /** Writes a value as one JSON primitive. */
    fun interface ValueEncoder {
        fun encode(value: Any, writer: JsonWriter)
    }

    companion object {
        /** An object of a class with no encoder can't be written. */
        @JvmField
        val FAIL = ObjectEncoder { value, _ -> throw EncodingError("Couldn't find encoder for type " + value.javaClass.canonicalName) }

        /** The settings for log uploads: a LogBatch is written as {"logRequest": [...]}; nulls are left out. */
        @JvmField
        val LOG_UPLOAD = EncoderSettings(
            mapOf(LogBatch::class.java to ObjectEncoder { value, context -> context.add("logRequest", (value as LogBatch).logRequests) }),
            emptyMap(),
            FAIL,
            true,
        )
    }
}
