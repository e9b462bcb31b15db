package util

import android.util.Base64
import app.io.MessageWriter
import app.proto.ExtensionRegistry
import app.wire.Message2
import app.wire.MessageReader
import java.io.ByteArrayOutputStream

/**
 * Keeps wire messages in text (preferences, JSON): encode gives the message's wire bytes in
 * Base64, decode reads them back with the registry; sanitize tidies a stored name.
 */
object ModelCodec {
    @JvmStatic
    fun encode(message: Message2?): String? {
        if (message == null) {
            return null
        }
        val out = ByteArrayOutputStream()
        message.writeTo(MessageWriter(out), true, null)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    @JvmStatic
    fun decode(text: String?, registry: ExtensionRegistry): Message2? {
        if (text.isNullOrEmpty()) {
            return null
        }
        return MessageReader(Base64.decode(text, Base64.NO_WRAP)).readRoot(registry)
    }

    /** The name with surrounding blanks and line breaks removed. */
    @JvmStatic
    fun sanitize(name: String): String = name.replace(Regex("[\\r\\n]+"), " ").trim()
}
