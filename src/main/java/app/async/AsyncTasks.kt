package app.async

import android.os.Handler
import android.os.Looper
import app.core.BaseHandler

/**
 * Runs list diffs for the list presenters: submit takes a diff callback (its old and new list and the
 * item comparisons) and the result reaches the consumer given to deliverTo on the main thread. The
 * diff is worked out where it is submitted, as the callback reads the presenter's own list, which the
 * main thread changes (a swiped or dragged row); only its delivery waits for the main looper.
 */
object AsyncTasks {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun submit(callback: BaseHandler): PendingDiff {
        val pending = PendingDiff()
        val result = ListDiff.calculate(callback)
        mainHandler.post { pending.complete(result) }
        return pending
    }
}
