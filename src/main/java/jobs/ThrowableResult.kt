package jobs

/**
 * A coroutine's result when it ended with [exception]; [handled] tells whether the exception has
 * already been dealt with.
 */
class ThrowableResult(
    @JvmField val exception: Throwable,
    handled: Boolean = false,
) {
    @Volatile
    @JvmField
    var handled: Boolean = handled

    override fun toString(): String = "ThrowableResult[$exception]"
}
