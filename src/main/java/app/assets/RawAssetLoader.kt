/*
 * Reads a named raw resource fully into memory, picking its id from a fixed name table and copying
 * the stream in 4096-byte chunks; unknown names and read errors give null.
 */
package app.assets


import avas.ride.taxi.maldives.passenger.R
import app.internal.AppComponents
import core.Log2
import java.io.ByteArrayOutputStream

class RawAssetLoader(val environment: AppComponents) {

    fun loadRawResource(name: String): ByteArray? {

        // Any name other than the two listed is logged and yields null, so the run block skips
        // reading.
        val resolvedResourceId = when (name) {
	        "LIBRARY_TOGGLE" -> R.raw.library_toggle
	        "FALLBACK_SERVER_URLS" -> R.raw.fallback_server_urls
            else -> {
                environment.logger.log(IllegalArgumentException("Unknown file asset requested $name."))
                null
            }
        }

        return resolvedResourceId?.run {

            try {

                val inputStream = environment.context.resources.openRawResource(this)
                val outputStream = ByteArrayOutputStream()
                val byteArray = ByteArray(4096)
                var read = inputStream.read(byteArray)

                // Writing only the count actually read keeps a short final chunk free of stale
                // buffer bytes.
                while (read != -1) {
                    outputStream.write(byteArray, 0, read)
                    read = inputStream.read(byteArray)
                }

                inputStream.close()

                outputStream.toByteArray()
            }
            catch (exception: Exception) {
                Log2.logger.log(exception)
                null
            }
        }
    }
}
