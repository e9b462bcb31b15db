package app.storage

import kotlin.coroutines.Continuation

/**
 * An update step a store runs: the caller's [transform] ((current value, continuation) -> new
 * value), the continuation it was made for, and its kind (0: an updateData transform).
 */
class TransformLambda(
    @JvmField val transform: Function2<*, *, *>,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int
) {
    /** Runs the transform on [current]; the result is the new value (or the suspension marker). */
    fun invoke(current: Any?, continuation: Continuation<*>?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (transform as Function2<Any?, Any?, Any?>).invoke(current, continuation)
    }
}
