package app.crashlog

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

/** The crash reporter: its worker runs report tasks one after another, each after the one before. */
class CrashReporter(@JvmField val workers: Workers) {

    /** When the reporter was made; breadcrumbs carry their time relative to it. */
    @JvmField
    val startTimeMillis: Long = System.currentTimeMillis()

    /** The reporter's workers; [worker] is the serial one the report tasks chain on. */
    class Workers(@JvmField val worker: SerialWorker)

    /** Runs work in order on [executor]: each submitted task continues from [tail] under [lock]. */
    class SerialWorker(@JvmField val executor: Executor) {
        @JvmField
        val lock = Any()

        @JvmField
        var tail: Task<*> = Tasks.forResult<Any?>(null)

        /** Queues the runnable after all work submitted before it and returns its task. */
        fun submit(runnable: Runnable): Task<*> {
            synchronized(lock) {
                @Suppress("UNCHECKED_CAST")
                val current = tail as Task<Any?>
                val task = current.continueWith(executor, Continuation<Any?, Any?> { runnable.run(); null })
                tail = task
                return task
            }
        }
    }
}
