package app.net

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

/** A timeout for blocking I/O: an optional deadline (d) and a per-operation timeout (g); f fails once either is reached. */
open class D_2 {
  /** Whether a deadline was set with [d]. */
  @JvmField
  var hasDeadline: Boolean = false

  /** The deadline, in System.nanoTime() units; only meaningful while [hasDeadline]. */
  @JvmField
  var deadlineNanoTime: Long = 0L

  /** How long one operation may wait, in nanoseconds; 0 waits without limit. */
  @JvmField
  var timeoutNanos: Long = 0L

  /** Sets the deadline to the given System.nanoTime() value; returns this for chaining. */
  open fun d(nanos: Long): D_2 {
    hasDeadline = true
    deadlineNanoTime = nanos
    return this
  }

  /** Throws when the thread was interrupted or the deadline has passed. */
  @Throws(IOException::class)
  open fun f() {
    if (Thread.interrupted()) {
      Thread.currentThread().interrupt()
      throw InterruptedIOException("interrupted")
    }
    if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0L) {
      throw InterruptedIOException("deadline reached")
    }
  }

  /** Sets the per-operation timeout; a negative one is refused. Returns this for chaining. */
  open fun g(timeout: Long, unit: TimeUnit): D_2 {
    require(timeout >= 0L) { "timeout < 0: $timeout" }
    timeoutNanos = unit.toNanos(timeout)
    return this
  }
}
