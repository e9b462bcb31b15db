package bufferio

/**
 * One piece of a buffer's bytes: data[pos until limit] is unread. A buffer links its segments in a
 * circle, head first.
 */
class Segment(
    @JvmField val data: ByteArray = ByteArray(SIZE),
    @JvmField var pos: Int = 0,
    @JvmField var limit: Int = 0,
) {
    @JvmField var next: Segment? = null
    @JvmField var prev: Segment? = null

    /** Unlinks this segment from its circle; returns the next one, or null if it was alone. */
    fun pop(): Segment? {
        val result = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    /** Links the segment in after this one and returns it. */
    fun push(segment: Segment): Segment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    companion object {
        /** The bytes one segment holds. */
        const val SIZE = 8192
    }
}
