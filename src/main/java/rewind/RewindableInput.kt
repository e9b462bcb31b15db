package rewind

import imagedecode.PooledBufferedInputStream
import java.io.InputStream
import support.ByteArrayPool

/**
 * An image stream that can be read again from its start: it is buffered through the pool and
 * marked at once, so header parsing can read ahead and decoding can reset to the first byte.
 */
class RewindableInput(inputStream: InputStream?, arrayPool: ByteArrayPool?) {
    @JvmField
    val bufferedStream: PooledBufferedInputStream = PooledBufferedInputStream(inputStream, arrayPool)

    init {
        // Enough for any image header; decoding resets to this mark.
        bufferedStream.mark(MARK_READ_LIMIT)
    }

    companion object {
        const val MARK_READ_LIMIT = 5 * 1024 * 1024
    }
}
