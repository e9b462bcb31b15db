package app.net

import java.util.concurrent.TimeUnit

import okio.Timeout

/**
 * A timeout whose methods do nothing; the setters return it unchanged.
 */
val NONE: Timeout = object : Timeout() {
  // Returns itself, so chained calls keep this no-op timeout.
  override fun deadlineNanoTime(nanos: Long): Timeout {
    return this
  }

  override fun throwIfReached() {}

  override fun timeout(timeout: Long, unit: TimeUnit): Timeout {
    return this
  }
}
