package app.deferred

/** Waits on a DeferredValue: told once, through onReady, when its value has been set. */
fun interface DeferredListener {
    fun onReady()
}
