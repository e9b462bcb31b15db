// Makes a raw-long duration (see duration.DurationOps) from a value in a time unit.
package app.durations

import app.time.TimeUnit2
import duration.DurationConverter

object DurationFactory {
    private const val NANOS_IN_MILLIS = 1_000_000L
    private const val MAX_NANOS = Long.MAX_VALUE / 2 / NANOS_IN_MILLIS * NANOS_IN_MILLIS - 1
    private const val MAX_MILLIS = Long.MAX_VALUE / 2

    /** Nanosecond precision while the value fits, else whole milliseconds clamped to the finite range. */
    @JvmStatic
    fun toDuration(value: Long, unit: TimeUnit2): Long {
        val maxInUnit = DurationConverter.convertOverflow(MAX_NANOS, TimeUnit2.NANOSECONDS, unit)
        if (value in -maxInUnit..maxInUnit) {
            return DurationConverter.convertOverflow(value, unit, TimeUnit2.NANOSECONDS) shl 1
        }
        val millis = DurationConverter.convertLong(value, unit, TimeUnit2.MILLISECONDS).coerceIn(-MAX_MILLIS, MAX_MILLIS)
        return (millis shl 1) + 1
    }
}
