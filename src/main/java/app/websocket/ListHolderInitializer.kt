package app.websocket

/**
 * The state of the socket's channel: DISCONNECTED, then CONNECTING once opened, then CONNECTED.
 */
enum class ListHolderInitializer {
    CONNECTED,
    CONNECTING,
    DISCONNECTED,
}
