package app.rx

import app.disposables.DisposableRef
import java.util.concurrent.TimeUnit

/**
 * Runs the tasks of one scheduler user in order on its thread or executor; disposing it calls off
 * the tasks not yet run.
 */
abstract class TaskWorker : DisposableRef, CancellableDelegate {
    /** Runs run once after delay. */
    abstract fun schedule(run: Runnable, delay: Long, unit: TimeUnit?): DisposableRef

    /** Runs run as soon as the worker can. */
    open fun schedule(run: Runnable): DisposableRef = schedule(run, 0L, TimeUnit.NANOSECONDS)
}
