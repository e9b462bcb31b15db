package app.semaphore

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * One segment of a semaphore's queue of waiting acquirers: a fixed run of slots, linked to the
 * segments before and after it, with a count of the pointers (queue heads) that still refer to it.
 */
class SemaphoreSegment(@JvmField val id: Long, prev: SemaphoreSegment?, pointers: Int) {

    @Volatile
    @JvmField
    var prev: SemaphoreSegment? = prev

    @Volatile
    @JvmField
    var next: SemaphoreSegment? = null

    private val pointerCount = AtomicInteger(pointers)

    /** The waiting acquirers, one per slot (null while a slot is free). */
    @JvmField
    val acquirers = AtomicReferenceArray<Any?>(SEGMENT_SIZE)

    val pointers: Int get() = pointerCount.get()

    fun get(index: Int): Any? = acquirers.get(index)

    fun set(index: Int, value: Any?) = acquirers.set(index, value)

    fun cas(index: Int, expected: Any?, value: Any?): Boolean = acquirers.compareAndSet(index, expected, value)

    fun getAndSet(index: Int, value: Any?): Any? = acquirers.getAndSet(index, value)

    /** Adds a pointer to this segment. */
    fun tryIncPointers(): Boolean {
        pointerCount.incrementAndGet()
        return true
    }

    /** Drops a pointer; true when none is left. */
    fun decPointers(): Boolean = pointerCount.decrementAndGet() == 0

    override fun toString(): String = "SemaphoreSegment[id=$id, pointers=$pointers]"

    companion object {
        /** Slots per segment. */
        const val SEGMENT_SIZE = 16
    }
}
