package app.semaphore

/** Makes the segments of a semaphore's waiter queue: a fresh segment after prev, with no pointers yet. */
object SemaphoreSegments {

    @JvmStatic
    fun createSegment(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
