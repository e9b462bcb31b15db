package storedobservers

/** A observer kept in a per-scope store; params (a ListenerParams) names the scope it is stored under. */
interface StoredObserver {
    val params: Any?
}
