package futures

import java.util.concurrent.CompletableFuture

/**
 * Completes a future from callback code: the first of set, setException or setCancelled decides
 * the future's outcome; later calls return false and change nothing.
 */
class Completer @JvmOverloads constructor(
    @JvmField val future: CompletableFuture<Any?> = CompletableFuture()
) {
    fun set(value: Any?): Boolean = future.complete(value)

    fun setException(error: Throwable): Boolean = future.completeExceptionally(error)

    fun setCancelled(): Boolean = future.cancel(false)
}
