// The iterator of a sequence built by a suspending block: each yield hands one value (or a whole iterator) to the walker and suspends the block until the next value is asked for.
package sequences

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BuilderIterator(private var state: Int) : Iterator<Any?>, Continuation<Unit>
{
    companion object
    {
        /** The block has to run to give the next value. */
        const val NOT_READY = 0
        /** An iterator was yielded; whether it has more is not known yet. */
        const val MANY_NOT_READY = 1
        /** The yielded iterator has a next value. */
        const val MANY_READY = 2
        /** One yielded value is waiting. */
        const val READY = 3
        /** The block has finished. */
        const val DONE = 4
        /** The block threw, or is running now (a call from inside it). */
        const val FAILED = 5
    }

    private var nextValue: Any? = null
    private var nextIterator: Iterator<Any?>? = null

    /** Resumes the block; set when the coroutine is created and on each yield. */
    @JvmField
    var continuation: Continuation<Unit>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun hasNext(): Boolean
    {
        while (true)
        {
            when (state)
            {
                NOT_READY -> {}
                MANY_NOT_READY ->
                {
                    if (nextIterator!!.hasNext())
                    {
                        state = MANY_READY
                        return true
                    }
                    nextIterator = null
                }
                DONE -> return false
                READY, MANY_READY -> return true
                else -> throw exceptionalState()
            }
            // Runs the block up to its next yield (or its end); FAILED stays if it throws.
            state = FAILED
            val step = continuation!!
            continuation = null
            step.resumeWith(Result.success(Unit))
        }
    }

    override fun next(): Any?
    {
        when (state)
        {
            NOT_READY, MANY_NOT_READY ->
            {
                if (!hasNext()) throw NoSuchElementException()
                return next()
            }
            MANY_READY ->
            {
                state = MANY_NOT_READY
                return nextIterator!!.next()
            }
            READY ->
            {
                state = NOT_READY
                val result = nextValue
                nextValue = null
                return result
            }
            else -> throw exceptionalState()
        }
    }

    private fun exceptionalState(): Throwable = when (state)
    {
        DONE -> NoSuchElementException()
        FAILED -> IllegalStateException("Iterator has failed.")
        else -> IllegalStateException("Unexpected state of the iterator: $state")
    }

    /** Hands [value] to the walker and suspends until the value after it is asked for. */
    suspend fun yield(value: Any?)
    {
        nextValue = value
        state = READY
        return suspendCoroutineUninterceptedOrReturn { c ->
            continuation = c
            COROUTINE_SUSPENDED
        }
    }

    /** Hands every value of [iterator] to the walker; an empty iterator doesn't suspend. */
    suspend fun yieldAll(iterator: Iterator<Any?>)
    {
        if (!iterator.hasNext()) return
        nextIterator = iterator
        state = MANY_READY
        return suspendCoroutineUninterceptedOrReturn { c ->
            continuation = c
            COROUTINE_SUSPENDED
        }
    }

    suspend fun yieldAll(elements: Sequence<Any?>) = yieldAll(elements.iterator())

    suspend fun yieldAll(elements: Iterable<Any?>)
    {
        if (elements is Collection && elements.isEmpty()) return
        yieldAll(elements.iterator())
    }

    override fun resumeWith(result: Result<Unit>)
    {
        // The block ended: an exception of it is rethrown to the walker.
        result.getOrThrow()
        state = DONE
    }
}
