package app.deferred

/**
 * A result that arrives later: [value] once set, the listeners waiting for it (each told once
 * through DeferredListener.onReady), and the task still producing it, if any.
 */
class DeferredValue {
    @JvmField
    var value: DeferredResult? = null

    @JvmField
    val listeners: MutableList<DeferredListener> = ArrayList()

    @JvmField
    var pendingTask: Any? = null
}
