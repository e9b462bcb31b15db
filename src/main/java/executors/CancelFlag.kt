package executors

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Cancellation listener that raises the shared flag a running task checks; kind tells the call
 * sites apart and both kinds set the flag.
 */
class CancelFlag(
    @JvmField val flag: AtomicBoolean,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        flag.set(true)
    }
}
