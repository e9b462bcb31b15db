package app.deferred

/** Waits for a [DeferredValue]: told once, through onReady, when its result has arrived. */
fun interface DeferredListener {
    fun onReady()
}
