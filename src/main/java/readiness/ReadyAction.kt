package readiness

/** Work to run once something it waits for is ready. */
fun interface ReadyAction {
    operator fun invoke()
}
