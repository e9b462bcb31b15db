package duration

/**
 * Arithmetic on durations kept as raw longs: the value shifted left by one, its low bit 0 for
 * nanoseconds and 1 for milliseconds (values too large for nanoseconds); [INFINITE] and
 * [NEG_INFINITE] are the two infinite durations.
 */
object DurationOps {
    private const val NANOS_IN_MILLIS = 1_000_000L
    private const val MAX_NANOS = Long.MAX_VALUE / 2 / NANOS_IN_MILLIS * NANOS_IN_MILLIS - 1
    private const val MAX_MILLIS = Long.MAX_VALUE / 2
    private const val MAX_NANOS_IN_MILLIS = MAX_NANOS / NANOS_IN_MILLIS

    /** The infinite positive duration. */
    const val INFINITE: Long = (MAX_MILLIS shl 1) + 1
    /** The infinite negative duration. */
    const val NEG_INFINITE: Long = (-MAX_MILLIS shl 1) + 1

    /** The sum of two durations; an infinite one wins, and infinities of both signs can't be summed. */
    @JvmStatic
    fun plus(duration: Long, other: Long): Long {
        if (isInfinite(duration)) {
            if (isInfinite(other) && duration != other) {
                throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
            }
            return duration
        }
        if (isInfinite(other)) {
            return other
        }
        val value = duration shr 1
        val otherValue = other shr 1
        return when {
            isMillis(duration) == isMillis(other) -> {
                val sum = value + otherValue
                if (isMillis(duration)) millisNormalized(sum) else nanosNormalized(sum)
            }
            isMillis(duration) -> mixed(value, otherValue)
            else -> mixed(otherValue, value)
        }
    }

    /** The duration with its sign turned. */
    @JvmStatic
    fun negate(duration: Long): Long = (-(duration shr 1) shl 1) + (duration and 1L)

    @JvmStatic
    fun isInfinite(duration: Long): Boolean = duration == INFINITE || duration == NEG_INFINITE

    private fun isMillis(duration: Long): Boolean = (duration and 1L) == 1L

    private fun ofNanos(nanos: Long): Long = nanos shl 1

    private fun ofMillis(millis: Long): Long = (millis shl 1) + 1

    private fun nanosNormalized(nanos: Long): Long =
        if (nanos in -MAX_NANOS..MAX_NANOS) ofNanos(nanos) else ofMillis(nanos / NANOS_IN_MILLIS)

    private fun millisNormalized(millis: Long): Long =
        if (millis in -MAX_NANOS_IN_MILLIS..MAX_NANOS_IN_MILLIS) {
            ofNanos(millis * NANOS_IN_MILLIS)
        } else {
            ofMillis(millis.coerceIn(-MAX_MILLIS, MAX_MILLIS))
        }

    /** Adds nanoseconds to milliseconds, keeping nanosecond precision while the sum fits. */
    private fun mixed(millis: Long, otherNanos: Long): Long {
        val otherMillis = otherNanos / NANOS_IN_MILLIS
        val resultMillis = millis + otherMillis
        return if (resultMillis in -MAX_NANOS_IN_MILLIS..MAX_NANOS_IN_MILLIS) {
            val remainder = otherNanos - otherMillis * NANOS_IN_MILLIS
            ofNanos(resultMillis * NANOS_IN_MILLIS + remainder)
        } else {
            ofMillis(resultMillis.coerceIn(-MAX_MILLIS, MAX_MILLIS))
        }
    }
}
