package channels

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The close handler awaitClose puts on a producer's channel: closing the channel resumes the
 * waiting coroutine.
 */
class ProducerCloseHandler(@JvmField val continuation: CancellableContinuation<Unit>) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
