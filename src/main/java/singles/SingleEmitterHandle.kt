package singles

/**
 * The emitting side of a single: succeed hands on the value, fail the error; only the first call
 * counts.
 */
class SingleEmitterHandle(
    private val onSuccess: (Any?) -> Unit,
    private val onError: (Throwable) -> Unit,
) {
    private var done = false

    @Synchronized
    fun succeed(value: Any?) {
        if (done) return
        done = true
        onSuccess(value)
    }

    @Synchronized
    fun fail(error: Throwable) {
        if (done) return
        done = true
        onError(error)
    }
}
