/*
 * Measures time since the recorded CardScan start on the uptime clock.
 */
package app.services

import android.os.SystemClock
import java.util.LinkedHashMap
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object ElapsedTimeTracker : ServiceMarker {
  val startTimes = LinkedHashMap<TimerKey, Long>()

  fun takeElapsed(): Duration? {
    val key = TimerKey.CardScan
    // Removing the entry makes a second call return null; a start of 1000 with uptime now at 1750
    // gives 750 ms.
    return startTimes.remove(key)?.let { timeMs ->
      (SystemClock.uptimeMillis() - timeMs).toDuration(DurationUnit.MILLISECONDS)
    }
  }
}
