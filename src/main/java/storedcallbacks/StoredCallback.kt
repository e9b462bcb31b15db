package storedcallbacks

/** A callback kept in a per-scope store; params (a ListenerParams) names the scope it is stored under. */
interface StoredCallback {
    val params: Any?
}
