package listranges

/**
 * A run of list rows that changed, from [start] up to (not including) [end]; [kind] and [payload]
 * are what the model passes along with it (the payload of a partial change).
 */
class ItemRange(
    @JvmField val kind: Int,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val payload: Any?,
) {
    /** [count] rows from [position]. */
    constructor(position: Int, count: Int) : this(0, position, position + count, null)

    val count: Int
        get() = end - start

    override fun equals(other: Any?): Boolean =
        other is ItemRange && other.kind == kind && other.start == start && other.end == end && other.payload == payload

    override fun hashCode(): Int = ((kind * 31 + start) * 31 + end) * 31 + (payload?.hashCode() ?: 0)

    override fun toString(): String = "ItemRange(kind=$kind, start=$start, end=$end, payload=$payload)"
}
