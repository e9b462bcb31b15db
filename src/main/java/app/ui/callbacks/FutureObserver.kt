/*
 * Bridges a finished ObservedFuture into a coroutine continuation. A cancelled future cancels the
 * continuation, and a value resumes it. A failure resumes it with the cause unwrapped from
 * ExecutionException. Kind 0 reads the value through CancelActionFactory.getUninterruptibly, while
 * any other kind does the same uninterruptible wait inline.
 */
package app.ui.callbacks

import app.concurrent.ObservedFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FutureObserver<T>(
    @JvmField val future: ObservedFuture,
    @JvmField val continuation: CancellableContinuation<T>,
    @JvmField val kind: Int
) : Runnable {
    
    override fun run() {
        val future = future
        val continuation = continuation
        when (kind) {
            0 -> {
                // Cancellation is checked first, so a cancelled future cancels the continuation
                // with a null cause and never reaches the read.
                if (future.isCancelled) {
                    continuation.cancel(null)
                } else {
                    try {
                        continuation.resume(CancelActionFactory.getUninterruptibly(future) as T)
                    } catch (e: ExecutionException) {
                        // The future was completed with exception, propagate it to the continuation
                        val cause = e.cause!!
                        continuation.resumeWithException(cause)
                    }

                }
            }
            else -> {
                if (future.isCancelled) {
                    continuation.cancel(null)
                } else {
                    try {
                        // waits through interrupts and restores the interrupt flag afterwards
                        var interrupted = false
                        var value: Any? = null
                        try {
                            // Each interrupt is only recorded and get is retried, so the loop ends
                            // only with a value or an ExecutionException.
                            while (true) {
                                try {
                                    value = future.get()
                                    break
                                } catch (e: InterruptedException) {
                                    interrupted = true
                                }
                            }
                        } finally {
                            if (interrupted) {
                                // The interrupt that was swallowed during the wait is restored for
                                // the code that runs after this.
                                Thread.currentThread().interrupt()
                            }
                        }
                        // The value is cast unchecked to T, so a wrong type fails only where the
                        // resumed coroutine uses it.
                        continuation.resume(value as T)
                    } catch (e: ExecutionException) {
                        // The future was completed with exception, propagate it to the continuation
                        val cause = e.cause!!
                        continuation.resumeWithException(cause)
                    }
                    
                }
            }
        }
    }
}
