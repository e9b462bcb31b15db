package app.schedulers

import app.rx.ClientContext
import app.disposables.DisposableRef
import app.periodic.RepeatingTask
import app.rx.TaskWorker
import app.scheduling.CoreSyncScheduler
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/** A scheduler that runs its tasks on the executor it is given (delays are waited out for it). */
class ExecutorScheduler(@JvmField val executor: Executor) : ClientContext() {
    private val delegate = CoreSyncScheduler(executor, 1)

    override fun createWorker(): TaskWorker = delegate.createWorker()
    override fun scheduleDirect(runnable: Runnable): DisposableRef = delegate.scheduleDirect(runnable)
    override fun schedule2(runnable: Runnable, delay: Long, unit: TimeUnit?): DisposableRef =
        delegate.schedule2(runnable, delay, unit)
    override fun schedulePeriodicallyDirect(runnable: RepeatingTask, initialDelay: Long, period: Long, unit: TimeUnit): DisposableRef =
        delegate.schedulePeriodicallyDirect(runnable, initialDelay, period, unit)
}
