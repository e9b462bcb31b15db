package app.remoteconfig

/**
 * Holds the remote config delegate a fetch runs through (a TypedHolder of the FetchSource).
 */
class DelegateHolder(@JvmField val delegate: Any)
