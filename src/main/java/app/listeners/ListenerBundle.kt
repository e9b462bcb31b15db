package app.listeners

/**
 * What a remote config fetch needs: the service registry that names the fetch and the holder of the
 * fetch's delegate.
 */
class ListenerBundle(
    @JvmField val registry: Any,
    @JvmField val holder: Any,
)
