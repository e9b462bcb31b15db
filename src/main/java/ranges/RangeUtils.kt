package ranges

/** Clamps numbers into a closed range. */
object RangeUtils {
    /** Returns [value] clamped to [minimum]..[maximum]; the bounds must be in order. */
    @JvmStatic
    fun coerceIn(value: Long, minimum: Long, maximum: Long): Long {
        require(minimum <= maximum) { "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum." }
        return when {
            value < minimum -> minimum
            value > maximum -> maximum
            else -> value
        }
    }
}
