package states

/** A screen state that shows a failure: the error that caused it. */
data class FailureState(@JvmField val error: Throwable) {
    val message: String? get() = error.message
}
