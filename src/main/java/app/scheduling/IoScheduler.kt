package app.scheduling

import app.disposables.DisposableRef
import app.periodic.RepeatingTask
import app.rx.ClientContext
import app.rx.TaskWorker
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The scheduler for blocking work (disk, network): a pool of daemon threads that grows as work
 * waits and lets idle threads go; INSTANCE is the app's one.
 */
class IoScheduler private constructor() : ClientContext() {

    private val delegate = CoreSyncScheduler(
        Executors.newCachedThreadPool(object : ThreadFactory {
            private val count = AtomicInteger()
            override fun newThread(runnable: Runnable): Thread =
                Thread(runnable, "app-io-" + count.incrementAndGet()).apply { isDaemon = true }
        }),
        1
    )

    override fun createWorker(): TaskWorker = delegate.createWorker()

    override fun scheduleDirect(runnable: Runnable): DisposableRef = delegate.scheduleDirect(runnable)

    override fun schedule2(runnable: Runnable, delay: Long, unit: TimeUnit?): DisposableRef =
        delegate.schedule2(runnable, delay, unit)

    override fun schedulePeriodicallyDirect(runnable: RepeatingTask, initialDelay: Long, period: Long, unit: TimeUnit): DisposableRef =
        delegate.schedulePeriodicallyDirect(runnable, initialDelay, period, unit)

    companion object {
        @JvmField
        val INSTANCE = IoScheduler()
    }
}
