package app.remote

import app.session3.ServiceConnectionImpl

/**
 * Posted when a bound service's connection changes, picked by kind: 0 and 1 (the numbers the
 * connection versions use) tell the connection's client that the service went away.
 */
class ConnectionTask(
    @JvmField val connection: ServiceConnectionImpl,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0, 1 -> (connection.target as BoundServiceClient).onDisconnected()
            else -> throw IllegalStateException("ConnectionTask: unknown kind $kind")
        }
    }
}
