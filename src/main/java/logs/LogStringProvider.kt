package logs

import app.locale2.TracePlace
import java.security.MessageDigest

/**
 * Receives trace lines and places, and the key digests of what is logged.
 */
interface LogStringProvider {
    fun trace(tag: String, message: String)

    suspend fun trace(place: TracePlace)

    fun onDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest)
}
