package cancel

import kotlinx.coroutines.Job

/**
 * Cancellation listener that cancels the coroutine job it holds; a null job means nothing to cancel.
 * kind tells the call sites apart.
 */
class JobCancelAction(
    @JvmField val job: Job?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        job?.cancel(null)
    }
}
