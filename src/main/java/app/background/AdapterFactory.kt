package app.background

/**
 * Makes the adapters of one kind (the kind picks which adapter it builds).
 */
class AdapterFactory(val kind: Int)
