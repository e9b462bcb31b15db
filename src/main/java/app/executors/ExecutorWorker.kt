package app.executors

import app.disposables.DisposableRef
import app.rx.TaskWorker
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs a scheduler's tasks on an executor: at once, or after a delay kept by a shared timer
 * thread. Disposing the worker cancels the tasks it hasn't run yet.
 */
class ExecutorWorker(@JvmField val executor: Executor) : TaskWorker() {

    private val tasks = java.util.Collections.newSetFromMap(java.util.concurrent.ConcurrentHashMap<Task, Boolean>())
    @Volatile
    private var disposed = false

    override fun isDisposed(): Boolean = disposed

    override fun dispose() {
        disposed = true
        tasks.toList().forEach { it.dispose() }
        tasks.clear()
    }

    override fun schedule(run: Runnable, delay: Long, unit: TimeUnit?): DisposableRef {
        if (unit == null) throw NullPointerException("unit == null")
        val task = Task(run)
        if (disposed) {
            task.dispose()
            return task
        }
        tasks.add(task)
        try {
            if (delay <= 0L) {
                executor.execute(task)
            } else {
                task.timer = TIMER.schedule({ if (!task.isDisposed()) executor.execute(task) }, delay, unit)
            }
        } catch (e: RejectedExecutionException) {
            tasks.remove(task)
            task.dispose()
        }
        return task
    }

    /** One scheduled task: runs once unless disposed first. */
    private inner class Task(val run: Runnable) : Runnable, DisposableRef {
        val done = AtomicBoolean()
        @Volatile
        var timer: Future<*>? = null

        override fun run() {
            if (done.compareAndSet(false, true)) {
                try {
                    run.run()
                } finally {
                    tasks.remove(this)
                }
            }
        }

        override fun dispose() {
            if (done.compareAndSet(false, true)) {
                timer?.cancel(false)
                tasks.remove(this)
            }
        }

        override fun isDisposed(): Boolean = done.get()
    }

    private companion object {
        val TIMER = Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "app-executor-timer").apply { isDaemon = true }
        }
    }
}
