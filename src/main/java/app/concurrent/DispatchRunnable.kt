package app.concurrent

import app.disposal.DisposalState
import app.executors.DelayedTask
import app.rx.ClientContext

/**
 * A runnable that does one of several small jobs, picked by kind. Kind 18: a delayed task's wait is
 * over, so target (the scheduler) runs argument (the DelayedTask) now and the task keeps that run's
 * handle as its direct handle.
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val flag: Boolean,
) : Runnable {

    override fun run() {
        when (kind) {
            18 -> {
                val task = argument as DelayedTask
                val scheduler = target as ClientContext
                DisposalState.replace(task.direct, scheduler.scheduleDirect(task))
            }
            else -> throw IllegalStateException("DispatchRunnable: unknown kind $kind")
        }
    }
}
