package nestedlisteners

/** A item listener kept in a per-scope store; params (a ListenerParams) names the scope it is stored under. */
interface NestedListener {
    val params: Any?
}
