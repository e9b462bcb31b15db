/*
 * Same segment factory as SemaphoreSegmentCreator, as a second function object whose body is
 * identical.
 */
package app.semaphore

import kotlin.jvm.internal.FunctionReferenceImpl

object SemaphoreSegmentCreatorAlt : FunctionReferenceImpl(2, SemaphoreSegments::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val id = (p1 as Number).toLong()
        // Null is allowed for the previous segment because the cast is to a nullable type.
        val prev = p2 as SemaphoreSegment?
        return SemaphoreSegment(id, prev, 0)
    }
}
