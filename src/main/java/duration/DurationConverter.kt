package duration


import app.time.TimeUnit2
import java.util.concurrent.TimeUnit

/** Converts a duration value from one time unit to another, in double, clamped-long and wrapping-long forms. */
object DurationConverter {

    private fun javaUnit(unit: TimeUnit2): TimeUnit = TimeUnit.valueOf(unit.name)

    /** Exact in double: multiplies when the target unit is smaller, divides when it is larger. */
    @JvmStatic
    fun convertDouble(value: Double, source: TimeUnit2, target: TimeUnit2): Double {
        val sourceInTargets = javaUnit(target).convert(1, javaUnit(source))
        if (sourceInTargets > 0) {
            return value * sourceInTargets
        }
        val targetInSources = javaUnit(source).convert(1, javaUnit(target))
        return value / targetInSources
    }

    /** Plain long conversion; a result too large for a long is not guarded against by the caller's bounds. */
    @JvmStatic
    fun convertOverflow(value: Long, source: TimeUnit2, target: TimeUnit2): Long =
        javaUnit(target).convert(value, javaUnit(source))

    /** Plain long conversion, the form the duration arithmetic calls (same as convertOverflow). */
    @JvmStatic
    fun convert(value: Long, source: TimeUnit2, target: TimeUnit2): Long = convertOverflow(value, source, target)

    /** Long conversion that saturates at Long.MAX_VALUE / Long.MIN_VALUE instead of overflowing. */
    @JvmStatic
    fun convertLong(value: Long, source: TimeUnit2, target: TimeUnit2): Long {
        val order = source.compareTo(target)
        return when {
            order > 0 -> {
                val scale = convertOverflow(1, source, target)
                val result = value * scale
                when {
                    result / scale == value -> result
                    value > 0 -> Long.MAX_VALUE
                    else -> Long.MIN_VALUE
                }
            }
            order < 0 -> convertOverflow(value, source, target)
            else -> value
        }
    }
}
