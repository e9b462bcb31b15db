package app.download

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Downloads the whole body of a URL as bytes; [shared] is the one loader the app uses. */
class ByteLoader(
    private val connectTimeoutMs: Int,
    private val readTimeoutMs: Int,
) {

    /** The body of a GET of [url]; a non-2xx answer fails with an IOException. */
    @Throws(IOException::class)
    fun load(url: String): ByteArray {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = connectTimeoutMs
            connection.readTimeout = readTimeoutMs
            connection.requestMethod = "GET"
            val code = connection.responseCode
            if (code !in 200..299) {
                throw IOException("HTTP $code for $url")
            }
            connection.inputStream.use { input ->
                val out = ByteArrayOutputStream()
                input.copyTo(out)
                return out.toByteArray()
            }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        @JvmField
        val shared = ByteLoader(10_000, 30_000)
    }
}
