package util

/**
 * Two values carried together through a stream step.
 */
data class Tuple(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
)
