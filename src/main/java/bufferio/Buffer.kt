package bufferio

import java.io.EOFException

/** Bytes kept in a circle of segments: written at the tail, read from the head. */
class Buffer {
    @JvmField var head: Segment? = null
    @JvmField var size: Long = 0L

    /** Drops all bytes, returning their segments to the pool. */
    fun clear() = skip(size)

    /** Drops the next byteCount bytes; throws EOFException when fewer are left. */
    fun skip(byteCount: Long) {
        var remaining = byteCount
        while (remaining > 0) {
            val h = head ?: throw EOFException()
            val n = minOf(remaining, (h.limit - h.pos).toLong()).toInt()
            size -= n
            remaining -= n
            h.pos += n
            if (h.pos == h.limit) {
                head = h.pop()
                SegmentPool.recycle(h)
            }
        }
    }

    fun readByte(): Byte {
        if (size == 0L) throw EOFException()
        val h = head!!
        val b = h.data[h.pos++]
        size--
        if (h.pos == h.limit) {
            head = h.pop()
            SegmentPool.recycle(h)
        }
        return b
    }

    /** Reads up to byteCount bytes into sink at offset; -1 when the buffer is empty. */
    fun read(sink: ByteArray, offset: Int, byteCount: Int): Int {
        BufferUtil.checkOffsetAndCount(sink.size.toLong(), offset.toLong(), byteCount.toLong())
        val h = head ?: return -1
        val n = minOf(byteCount, h.limit - h.pos)
        System.arraycopy(h.data, h.pos, sink, offset, n)
        h.pos += n
        size -= n
        if (h.pos == h.limit) {
            head = h.pop()
            SegmentPool.recycle(h)
        }
        return n
    }

    /** Appends the bytes at the tail. */
    fun write(source: ByteArray, offset: Int = 0, byteCount: Int = source.size) {
        var pos = offset
        val end = offset + byteCount
        while (pos < end) {
            val tail = writableSegment()
            val n = minOf(end - pos, Segment.SIZE - tail.limit)
            System.arraycopy(source, pos, tail.data, tail.limit, n)
            pos += n
            tail.limit += n
        }
        size += byteCount
    }

    /** Moves the first byteCount bytes of source to the end of this buffer. */
    fun write(byteCount: Int, source: Buffer) {
        BufferUtil.checkOffsetAndCount(source.size, 0L, byteCount.toLong())
        val chunk = ByteArray(minOf(byteCount, Segment.SIZE))
        var remaining = byteCount
        while (remaining > 0) {
            val n = source.read(chunk, 0, minOf(remaining, chunk.size))
            write(chunk, 0, n)
            remaining -= n
        }
    }

    private fun writableSegment(): Segment {
        val h = head
        if (h == null) {
            val s = SegmentPool.take()
            s.next = s
            s.prev = s
            head = s
            return s
        }
        val tail = h.prev!!
        return if (tail.limit < Segment.SIZE) tail else tail.push(SegmentPool.take())
    }
}
