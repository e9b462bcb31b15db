package storedhandlers

/** A handler kept in a per-scope store; params (a ListenerParams) names the scope it is stored under. */
interface StoredHandler {
    val params: Any?
}
