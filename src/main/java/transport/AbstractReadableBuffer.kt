// Base of the transport's readable byte buffers: the read operations a frame reader uses, with size checks.
package transport

import java.io.Closeable
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer

abstract class AbstractReadableBuffer : Closeable {
    /** Bytes left to read. */
    abstract fun size(): Int

    /** Reads one byte as 0..255; throws IndexOutOfBoundsException when none is left. */
    abstract fun readUnsignedByte(): Int

    /** Skips [byteCount] bytes. */
    abstract fun skip(byteCount: Int)

    /** Reads [byteCount] bytes into [bytes] starting at [offset]. */
    abstract fun readFully(offset: Int, byteCount: Int, bytes: ByteArray)

    /** Fills the remaining space of [byteBuffer]. */
    abstract fun readFromBuffer(byteBuffer: ByteBuffer)

    /** Moves [count] bytes into a new buffer of the same kind. */
    abstract fun readBytes(count: Int): AbstractReadableBuffer

    /** Writes [byteCount] bytes to [stream], consuming them. */
    @Throws(IOException::class)
    abstract fun writeTo(stream: OutputStream, byteCount: Int)

    /** Reads a big-endian 32-bit integer. */
    fun readInt(): Int {
        checkReadable(4)
        val b1 = readUnsignedByte()
        val b2 = readUnsignedByte()
        val b3 = readUnsignedByte()
        val b4 = readUnsignedByte()
        return (b1 shl 24) or (b2 shl 16) or (b3 shl 8) or b4
    }

    /** Throws IndexOutOfBoundsException when fewer than [length] bytes are left. */
    protected fun checkReadable(length: Int) {
        if (size() < length) throw IndexOutOfBoundsException()
    }

    override fun close() {}
}
