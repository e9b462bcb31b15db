package streams

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

/** Helpers for reading streams. */
object StreamUtils {
    /** Reads the stream to its end and returns its bytes; a null stream gives no bytes. */
    @JvmStatic
    @Throws(IOException::class)
    fun toByteArray(input: InputStream?): ByteArray {
        if (input == null) {
            return ByteArray(0)
        }
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) {
                break
            }
            out.write(buffer, 0, read)
        }
        return out.toByteArray()
    }
}
