// The server's answer to an upload: how long to wait before the next one (nextRequestWaitMillis).
package app.transport.model

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.IOException
import java.io.Reader

class UploadResponse(@JvmField val delayMillis: Long) {
    companion object {
        /** Reads {"nextRequestWaitMillis": n} (a number or a numeric string); other fields are skipped. */
        @JvmStatic
        @Throws(IOException::class)
        fun fromJson(reader: Reader): UploadResponse {
            val json = JsonReader(reader)
            try {
                json.beginObject()
                while (json.hasNext()) {
                    if (json.nextName() == "nextRequestWaitMillis") {
                        val delay = if (json.peek() == JsonToken.STRING) json.nextString().toLong() else json.nextLong()
                        return UploadResponse(delay)
                    }
                    json.skipValue()
                }
                throw IOException("Response is missing nextRequestWaitMillis")
            } finally {
                json.close()
            }
        }
    }
}
