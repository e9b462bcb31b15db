package serial

import app.navigation.order.TaskDispatcher
import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs its tasks on the given executor one at a time, in the order they came: each task, when
 * done, starts the next one (next), so no two overlap.
 */
class SequentialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private val lock = Any()
    private var active: Runnable? = null

    override fun execute(command: Runnable) {
        synchronized(lock) {
            // Each task is wrapped so that, when it ends, the next one is scheduled.
            tasks.add(TaskDispatcher(17, this, command))
            if (active == null) {
                next()
            }
        }
    }

    /** Starts the next waiting task, if any. */
    fun next() {
        synchronized(lock) {
            active = tasks.poll()
            active?.let { executor.execute(it) }
        }
    }

}
