package app.net

/**
 * A timeout that acts by itself: between [enter] and [exit] a watchdog thread calls [k] once the
 * timeout (or the nearer deadline) passes, so a subclass can interrupt the blocked operation.
 */
open class e_2 : D_2() {
  /** The node the watchdog waits on; its timedOut() hands over to [k]. */
  private val node = object : TimeoutNode() {
    override fun timedOut() {
      k()
    }
  }

  /** Starts timing with the nearer of the timeout and the deadline; nothing when neither is set. */
  fun enter() {
    val timeout = timeoutNanos
    val now = System.nanoTime()
    val nanos = when {
      timeout != 0L && hasDeadline -> minOf(timeout, deadlineNanoTime - now)
      timeout != 0L -> timeout
      hasDeadline -> deadlineNanoTime - now
      else -> return
    }
    // A deadline already passed still times out at once rather than never.
    node.enter(if (nanos > 0L) nanos else 1L)
  }

  /** Stops timing; true when [k] was already called for this run. */
  fun exit(): Boolean = node.exit()

  /** Called on the watchdog thread when the time runs out before [exit]; does nothing here. */
  open fun k() {}
}
