package storedsubscribers

/** A subscriber kept in a per-scope store; params (a ListenerParams) names its scope, and accept gets each id the store sends. */
interface StoredSubscriber {
    val params: Any?

    fun accept(id: Any?)
}
