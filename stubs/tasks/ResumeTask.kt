// Stand-in for kotlinx-coroutines' Android handler resume task (a library internal), under the name the app's code uses.
package tasks

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Posted on a handler dispatcher's handler to resume a delayed coroutine; taken back with
 * removeCallbacks when the coroutine is cancelled first.
 */
class ResumeTask(@JvmField val continuation: CancellableContinuation<Unit>) : Runnable {
    override fun run() {
        if (continuation.isActive) continuation.resume(Unit)
    }
}
