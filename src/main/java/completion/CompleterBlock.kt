package completion

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import support.Completer
import java.util.concurrent.CancellationException

/**
 * Coroutine body that runs a suspend block and reports its outcome to a Completer: the result is
 * set, a cancellation cancels the completer and any other error completes it exceptionally.
 */
class CompleterBlock(
    @JvmField val block: Function2<*, *, *>,
    @JvmField val completer: Completer<Any?>,
    @JvmField val continuation: Continuation<*>?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) {
        val body = block as suspend CoroutineScope.() -> Any?
        try {
            completer.set(body(scope))
        } catch (e: CancellationException) {
            completer.setCancelled()
        } catch (e: Throwable) {
            completer.setException(e)
        }
    }
}
