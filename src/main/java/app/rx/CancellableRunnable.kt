/*
 * Lets either a runnable posted on a Handler or a RunnableTask be stopped through one Cancellable,
 * with the constructor used fixing the mode. The cancelled flag is volatile, so a cancel from
 * another thread is seen by run.
 */
package app.rx

import android.os.Handler
import app.disposables.Cancellable
import app.flow.FlowUtils
import app.task.RunnableTask

// Mode 1 runs a delegate posted on a Handler; mode 0 runs a task and cancels its delegate when the task fails.
class CancellableRunnable : Cancellable, Runnable {

    @Volatile
    var cancelled = false

    val mode: Int

    val target: Any

    val delegate: Any

    constructor(handler: Handler, runnable: Runnable) {
        mode = 1
        target = handler
        this.delegate = runnable
    }

    constructor(task: RunnableTask, cancellableDelegate: CancellableDelegate) {
        mode = 0
        target = task
        delegate = cancellableDelegate
    }

    override fun isCancelled(): Boolean {
        return cancelled
    }

    override fun cancel() {
        when (mode) {
            0 -> {
                cancelled = true
                (delegate as CancellableDelegate).cancel()
            }
            else -> {
                val handler = target as Handler
                // In Handler mode, run does not check the flag; cancelling works by removing this
                // runnable from the handler's queue.
                handler.removeCallbacks(this)
                cancelled = true
            }
        }
    }

    override fun run() {
        when (mode) {
            0 -> {
                // In task mode, the task is skipped once cancelled.
                if (!cancelled) {
                    try {
                        (target as RunnableTask).run()
                    } catch (t: Throwable) {
                        // On failure, the flag is set and the delegate is cancelled, the error is
                        // reported, and then the error is rethrown so the caller still sees it.
                        cancel()
                        FlowUtils.reportError(t)
                        throw t
                    }
                }
            }
            else -> (delegate as Runnable).run()
        }
    }
}
