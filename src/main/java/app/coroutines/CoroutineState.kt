package app.coroutines

import kotlin.coroutines.Continuation
import jobs.CoroutineResults
import jobs.ThrowableResult
import kotlin.coroutines.CoroutineContext

/**
 * The state of one coroutine run in [context]: it takes the body's result once (handleResult),
 * hands it to [completion] when the body finishes after suspending, and can be cancelled with a
 * cause while it has no result yet.
 */
abstract class CoroutineState(
    @JvmField val parentContext: CoroutineContext,
    @JvmField val completion: Continuation<Any?>,
) : Continuation<Any?> {

    /** NO_RESULT while the body runs; then its result, or a ThrowableResult for a failure. */
    @Volatile
    @JvmField
    var state: Any? = CoroutineResults.NO_RESULT

    @Volatile
    @JvmField
    var finished: Boolean = false

    override val context: CoroutineContext
        get() = parentContext

    /**
     * Records the body's result (a value or a ThrowableResult) and returns it; NO_RESULT when a
     * result was already recorded (for example after a cancel), so the later one is dropped.
     */
    fun handleResult(result: Any?): Any? = synchronized(this) {
        if (state !== CoroutineResults.NO_RESULT) return CoroutineResults.NO_RESULT
        state = result
        result
    }

    /** Marks the coroutine finished; the caller has taken its result. */
    fun finishCoroutine() {
        finished = true
    }

    /**
     * Cancels the coroutine with [cause] if it has no result yet: the failure becomes its result
     * and goes to the completion. Returns whether this call cancelled it.
     */
    fun cancelInternal(cause: Throwable): Boolean {
        if (handleResult(ThrowableResult(cause, false)) === CoroutineResults.NO_RESULT) return false
        finishCoroutine()
        completion.resumeWith(Result.failure(cause))
        return true
    }

    /** The body resumed after suspending: its result is recorded and passed on to the completion. */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = result.exceptionOrNull()?.let { ThrowableResult(it, false) } ?: result.getOrNull()
        if (handleResult(outcome) === CoroutineResults.NO_RESULT) return
        finishCoroutine()
        completion.resumeWith(result)
    }
}
