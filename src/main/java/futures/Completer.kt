package futures

import java.util.concurrent.CompletableFuture

/**
 * Completes a future from callback code: the first of set, setException or setCancelled decides
 * the future's outcome; later calls return false and change nothing.
 */
class Completer @JvmOverloads constructor(
    @JvmField var future: CompletableFuture<Any?> = CompletableFuture()
) {
    /** Names the call in the future's description: the resolver's class, or the tag it returned. */
    @JvmField
    var tag: Any? = null

    /** Completes when the future is cancelled (set by the code that made the future). */
    @JvmField
    var cancellationFuture: CancellationFuture? = null

    fun set(value: Any?): Boolean = future.complete(value)

    fun setException(error: Throwable): Boolean = future.completeExceptionally(error)

    fun setCancelled(): Boolean = future.cancel(false)
}
