package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.createCoroutine

/**
 * Creates (without starting) the coroutine that runs [block] on [receiver]; resuming the returned
 * continuation starts it, and [completion] gets its result.
 */
object CoroutineUtil {
    @JvmStatic
    fun <R, T> createCoroutine(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Continuation<Unit> =
        block.createCoroutine(receiver, completion)
}
