/*
 * Wraps a ByteBuffer that either holds a bitmap as normalized float pixels or serves as an
 * eight-byte scratch area for encoding a long. updateDigest feeds the caller's bytes and then the
 * long signature, written through the shared buffer, into a MessageDigest. rewind resets the
 * position to zero and returns the same buffer.
 */
package app.image

import android.graphics.Bitmap
import app.cache.DigestUpdater
import app.data.MessageProvider
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest

class BitmapByteBuffer(@JvmField val buffer: ByteBuffer) : MessageProvider, DigestUpdater {
    constructor(bitmap: Bitmap) : this(fromBitmap(bitmap))

    constructor(): this(ByteBuffer.allocate(8))

    override fun updateDigest(bytes: ByteArray, signatureObj: Any?, messageDigest: MessageDigest?) {
        val signature = signatureObj as Long?
        messageDigest!!.update(bytes)
        // The buffer is shared state, so the long is written and the array read under its lock;
        // position is reset first so putLong lands at offset 0.
        synchronized(buffer) {
            buffer.position(0)
            messageDigest.update(buffer.putLong(signature!!).array())
        }
    }

    override fun rewind(): Any? {
        buffer.position(0)
        return buffer
    }

    override fun release() {}

    companion object {
        // Normalizes every pixel into three native-order floats (red, green, blue).
        private fun fromBitmap(bitmap: Bitmap): ByteBuffer {
            val mean = RideTextSource(127.5f, 127.5f, 127.5f)
            val std = RideTextSource(128.5f, 128.5f, 128.5f)

            bitmap.getWidth()
            bitmap.getHeight()
            val intValues = IntArray(bitmap.getWidth() * bitmap.getHeight())

            var pixel = 0

            bitmap.getPixels(intValues, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight())

            // Four bytes per float times three channels per pixel; a 2x2 bitmap needs 4 * 3 * 4 =
            // 48 bytes.
            val imgData =  ByteBuffer.allocateDirect(
                4 * 3 * bitmap.getWidth() * bitmap.getHeight()
            )
            imgData.order(ByteOrder.nativeOrder())
            for (i in intValues.indices) {
                val value = intValues[pixel++]

                // With a mean of 127.5 and a std of 128.5, a channel of 255 maps to about 0.992
                // and a channel of 0 to about -0.992.
                fun transScale(v: Int, mean: Float, std: Float): Float {
                    return ((v.toFloat()) - mean) / std
                }

                // Bits 16 to 23 of the ARGB int are red, 8 to 15 green and 0 to 7 blue, so alpha
                // is dropped.
                imgData.putFloat((transScale((value shr 16) and 0xFF, mean.red, std.red)))
                imgData.putFloat((transScale((value shr 8) and 0xFF, mean.green, std.green)))
                imgData.putFloat((transScale(value and 0xFF, mean.blue, std.blue)))
            }
            return imgData
        }
    }
}
