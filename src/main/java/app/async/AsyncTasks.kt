package app.async

import android.os.Handler
import android.os.Looper
import app.core.BaseHandler
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs list diffs off the main thread: submit takes a diff callback (its old and new list and the
 * item comparisons) and the result reaches the consumer given to deliverTo on the main thread.
 */
object AsyncTasks {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { task ->
        Thread(task, "list-diff").apply { isDaemon = true }
    }
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun submit(callback: BaseHandler): PendingDiff {
        val pending = PendingDiff()
        executor.execute {
            val result = ListDiff.calculate(callback)
            mainHandler.post { pending.complete(result) }
        }
        return pending
    }
}
