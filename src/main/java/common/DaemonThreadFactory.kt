package common

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Makes the worker threads of a shared pool, as daemon threads (which do not keep the process
 * alive) or not, named "worker-<pool>-<n>".
 */
class DaemonThreadFactory(private val daemon: Boolean) : ThreadFactory {
    private val pool = poolCount.incrementAndGet()
    private val threadCount = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, "worker-$pool-${threadCount.incrementAndGet()}")
        thread.isDaemon = daemon
        return thread
    }

    private companion object {
        val poolCount = AtomicInteger()
    }
}
