package storedlisteners

/** A listener kept in a per-scope store; params (a ListenerParams) names the scope it is stored under. */
interface StoredListener {
    val params: Any?
}
