package futures

import java.util.concurrent.CompletableFuture

/**
 * The future a [Completer] completes: the completer's set, setException and setCancelled decide
 * its outcome. Cancelling it also completes the completer's cancellation future.
 */
class CompleterFuture(@JvmField val delegate: Completer) : CompletableFuture<Any?>() {

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val cancelled = super.cancel(mayInterruptIfRunning)
        if (cancelled) {
            delegate.cancellationFuture?.complete(null)
        }
        return cancelled
    }

    override fun toString(): String = "CompleterFuture[tag=${delegate.tag}, ${super.toString()}]"
}
