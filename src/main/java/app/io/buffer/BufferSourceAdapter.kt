/*
 * Wraps a segmented byte buffer as a readable transport buffer, so that every read takes bytes
 * from the front of the wrapped buffer. Running out of data is reported as
 * IndexOutOfBoundsException rather than EOFException. writeTo copies straight from the buffer's
 * segment chain into a stream. It advances each segment's position, unlinks and recycles drained
 * segments, and shrinks the buffer's size as it goes.
 */
package app.io.buffer

import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer

import bufferio.Buffer
import bufferio.BufferUtil
import bufferio.Segment
import bufferio.SegmentPool

import transport.AbstractReadableBuffer

class BufferSourceAdapter(val buffer: Buffer) : AbstractReadableBuffer() {
    override fun close() = buffer.clear()

    override fun readBytes(count: Int): AbstractReadableBuffer =
            Buffer().apply { this.write(count, buffer) }.let { BufferSourceAdapter(it) }

    override fun readFully(offset: Int, byteCount: Int, bytes: ByteArray) {
        var remaining = byteCount
        var index = offset
        while (remaining > 0) {
            // Loops because a read may return fewer bytes than asked for, e.g. 10 requested as 6
            // then 4; -1 means the buffer ran dry first.
            when (val amountRead = buffer.read(bytes, index, remaining)) {
                -1 -> throw IndexOutOfBoundsException("EOF trying to read $remaining bytes")
                else -> amountRead.let { remaining -= it; index += it }
            }
        }
    }

    override fun readFromBuffer(byteBuffer: ByteBuffer): Unit = throw UnsupportedOperationException()

    override fun readUnsignedByte(): Int =
            try { buffer.readByte().toInt() and 0xFF }
            catch (e: EOFException) { throw IndexOutOfBoundsException(e.message) }

    override fun skip(byteCount: Int) {
        try { buffer.skip(byteCount.toLong()) }
        catch (e: EOFException) { throw IndexOutOfBoundsException(e.message) }
    }

    override fun size(): Int = buffer.size.toInt()

    @Throws(IOException::class)
    override fun writeTo(stream: OutputStream, byteCount: Int) {
        var toCopy = byteCount.toLong()
        // Validates the count against the whole size before writing anything, so an oversized
        // request fails without partial output.
        BufferUtil.checkOffsetAndCount(buffer.size, 0L, toCopy)
        var head: Segment? = buffer.head
        while (toCopy > 0) {
            // Cannot be null while toCopy is positive, because the check above guaranteed enough
            // bytes remain in the chain.
            val segment = head!!
            val copyNow = minOf(toCopy, (segment.limit - segment.pos).toLong()).toInt()
            stream.write(segment.data, segment.pos, copyNow)
            segment.run { pos += copyNow }
            if (segment.pos == segment.limit) {
                val nextHead = segment.pop()
                // The loop starts at buffer.head and updates both together, so the buffer's head
                // follows the walk.
                if (head === buffer.head) buffer.head = nextHead
                head = nextHead
                SegmentPool.recycle(segment)
            }
            // Size drops with each chunk, so it stays equal to the bytes left in the chain.
            buffer.size -= copyNow.toLong()
            toCopy -= copyNow
        }
    }
}
