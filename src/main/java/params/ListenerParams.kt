package params

/** What a stored listener was registered for: the scope it belongs to (scopeId) and its item within the scope (itemId). */
class ListenerParams(@JvmField val scopeId: Any?, @JvmField val itemId: Any?)
