// Runs the tasks a scheduler hands it, one at a time or after a delay; disposing the worker calls off
// the tasks it has not run yet.
package app.rx

import app.disposables.DisposableRef
import app.rx.dispose.DisposableResource
import java.util.concurrent.TimeUnit

abstract class TaskWorker : DisposableResource {
    /** Runs run after delay (at once when delay is 0 or less); the handle calls it off. */
    abstract fun schedule(run: Runnable, delay: Long, unit: TimeUnit?): DisposableRef

    /** Runs run as soon as the worker can. */
    open fun schedule(run: Runnable): DisposableRef = schedule(run, 0L, TimeUnit.NANOSECONDS)
}
