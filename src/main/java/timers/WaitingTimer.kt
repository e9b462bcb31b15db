package timers

import app.checkout.flow.Controller
import app.os.MainHandler

/**
 * Counts the time since [startedAt] on the main thread: while [running], [tick] updates [elapsed]
 * once a second, as [refresh] does at once.
 */
class WaitingTimer(
    @JvmField val presenter: Controller,
    @JvmField val handler: MainHandler,
    @JvmField val kind: Int,
) {
    @JvmField
    var running = false

    /** Milliseconds since [startedAt], as of the last tick. */
    @JvmField
    var elapsed = 0L

    @JvmField
    var startedAt: Long? = null

    @JvmField
    val tick: Runnable = object : Runnable {
        override fun run() {
            if (!running) {
                return
            }
            refresh()
            handler.postDelayed(this, TICK_MILLIS)
        }
    }

    /** Counts from [from] (a time in milliseconds); a timer already running goes on with the new start. */
    fun start(from: Long?) {
        startedAt = from
        if (!running) {
            running = true
            handler.post(tick)
        } else {
            refresh()
        }
    }

    /** Brings [elapsed] up to date (0 with no start); the trip screen has no command that shows it. */
    fun refresh() {
        val start = startedAt
        if (start != null) {
            elapsed = maxOf(0L, System.currentTimeMillis() - start)
        }
    }

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}
