package background

import support.Completer
import work.ForegroundRequest
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs work on an executor for a Completer: a raised cancel flag cancels instead of running, a
 * thrown error completes exceptionally, otherwise the result is set. Kind 7 carries a foreground
 * request and completes with it once the flag is found clear; other kinds call a block.
 */
class CompleterTask(
    @JvmField val cancelled: AtomicBoolean,
    @JvmField val completer: Completer<Any?>,
    @JvmField val work: Any?,
    @JvmField val kind: Int = 0,
) : Runnable {
    override fun run() {
        if (cancelled.get()) {
            completer.setCancelled()
            return
        }
        try {
            val result = when (kind) {
                7 -> work as ForegroundRequest
                else -> (work as Function0<*>).invoke()
            }
            completer.set(result)
        } catch (e: Throwable) {
            completer.setException(e)
        }
    }
}
