package app.rxschedulers

import app.disposables.DisposableRef
import app.periodic.RepeatingTask
import app.rx.TaskWorker
import app.scheduling.CoreSyncScheduler
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import scheduling.WorkScheduler

/** The app's standard schedulers: shared is a pool of daemon threads, one per processor, for short work. */
object StandardSchedulers {
    @JvmField
    val shared: WorkScheduler = PoolScheduler(Runtime.getRuntime().availableProcessors().coerceAtLeast(1))

    private class PoolScheduler(threads: Int) : WorkScheduler() {
        private val delegate = CoreSyncScheduler(
            Executors.newScheduledThreadPool(threads, object : ThreadFactory {
                private val count = AtomicInteger()
                override fun newThread(runnable: Runnable): Thread =
                    Thread(runnable, "app-shared-" + count.incrementAndGet()).apply { isDaemon = true }
            }),
            1
        )

        override fun createWorker(): TaskWorker = delegate.createWorker()
        override fun scheduleDirect(runnable: Runnable): DisposableRef = delegate.scheduleDirect(runnable)
        override fun schedule2(runnable: Runnable, delay: Long, unit: TimeUnit?): DisposableRef =
            delegate.schedule2(runnable, delay, unit)
        override fun schedulePeriodicallyDirect(runnable: RepeatingTask, initialDelay: Long, period: Long, unit: TimeUnit): DisposableRef =
            delegate.schedulePeriodicallyDirect(runnable, initialDelay, period, unit)
    }
}
