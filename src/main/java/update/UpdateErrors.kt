package update

/** Errors of the in-app update flow. */
object UpdateErrors {
    /** The update could not be started or did not finish. */
    @JvmField
    val failure: Throwable = IllegalStateException("In-app update failed")
}
