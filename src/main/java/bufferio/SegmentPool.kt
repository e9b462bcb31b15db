package bufferio

/** Keeps drained segments for reuse, up to a total of MAX_SIZE bytes. */
object SegmentPool {
    const val MAX_SIZE = 64 * 1024L

    private var next: Segment? = null
    private var byteCount = 0L

    @JvmStatic
    fun take(): Segment = synchronized(this) {
        val result = next ?: return Segment()
        next = result.next
        result.next = null
        byteCount -= Segment.SIZE
        result
    }

    @JvmStatic
    fun recycle(segment: Segment) {
        require(segment.next == null && segment.prev == null)
        synchronized(this) {
            if (byteCount + Segment.SIZE > MAX_SIZE) return
            byteCount += Segment.SIZE
            segment.next = next
            segment.pos = 0
            segment.limit = 0
            next = segment
        }
    }
}
