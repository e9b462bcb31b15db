package app.rx

import app.disposables.DisposableRef
import app.periodic.RepeatingTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs tasks on some thread or executor (a scheduler): subclasses give the worker that runs them;
 * a direct task gets a worker of its own, which is released once the task has run or is disposed.
 */
abstract class ClientContext {

    abstract fun createWorker(): TaskWorker

    open fun scheduleDirect(runnable: Runnable): DisposableRef = schedule2(runnable, 0L, TimeUnit.NANOSECONDS)

    /** Runs runnable once after delay. */
    open fun schedule2(runnable: Runnable, delay: Long, unit: TimeUnit?): DisposableRef {
        val worker = createWorker()
        val task = DirectTask(runnable, worker)
        worker.schedule(task, delay, unit)
        return task
    }

    fun scheduleDirect(runnable: Runnable, delay: Long, unit: TimeUnit): DisposableRef = schedule2(runnable, delay, unit)

    fun schedule(runnable: Runnable): DisposableRef = scheduleDirect(runnable)

    fun schedule(runnable: Runnable, delay: Long, unit: TimeUnit): DisposableRef = schedule2(runnable, delay, unit)

    /** Runs runnable after initialDelay, then every period, until disposed or until it throws. */
    open fun schedulePeriodicallyDirect(runnable: RepeatingTask, initialDelay: Long, period: Long, unit: TimeUnit): DisposableRef {
        val worker = createWorker()
        val task = PeriodicTask(runnable as Runnable, worker, unit.toNanos(period))
        worker.schedule(task, initialDelay, unit)
        return task
    }

    /** Runs the task on the worker, then releases the worker. */
    private class DirectTask(val runnable: Runnable, val worker: TaskWorker) : Runnable, DisposableRef {
        private val disposed = AtomicBoolean()

        override fun run() {
            if (disposed.get()) return
            try {
                runnable.run()
            } finally {
                dispose()
            }
        }

        override fun dispose() {
            if (disposed.compareAndSet(false, true)) worker.dispose()
        }

        override fun isDisposed(): Boolean = disposed.get()
    }

    /** Runs the task and schedules its next run on the same worker; a throw ends the repetition. */
    private class PeriodicTask(val runnable: Runnable, val worker: TaskWorker, val periodNanos: Long) : Runnable, DisposableRef {
        @Volatile
        private var disposed = false

        override fun run() {
            if (disposed) return
            try {
                runnable.run()
            } catch (error: Throwable) {
                dispose()
                throw error
            }
            if (!disposed) worker.schedule(this, periodNanos, TimeUnit.NANOSECONDS)
        }

        override fun dispose() {
            disposed = true
            worker.dispose()
        }

        override fun isDisposed(): Boolean = disposed
    }

    companion object {
        /** The time in unit of the clock schedulers use (the wall clock). */
        @JvmStatic
        fun now(unit: TimeUnit): Long = unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
    }
}
