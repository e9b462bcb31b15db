/*
 * Runs one step of a socket's lifecycle against the owner's socketAdapter, and the kind picks the
 * step: 0 completes a connect, 1 starts one, 2 closes, and any other value handles a close or a
 * failure. Each step checks the adapter's phase in channel (DISCONNECTED, CONNECTING, CONNECTED)
 * together with the SocketConnection's numeric state. A call that arrives out of order throws
 * IllegalStateException. SocketListener queues these actions through its scheduler under its own
 * lock, so steps for one listener run one at a time.
 */
package app.websocket

import app.connection.ConnectionTask
import app.connection.SocketConnection
import app.messages.Ping
import text.MessageFormatter

/**
 * SocketListener creates kind 0 for onOpen, 2 for close, and 3 for both onClosed and onFailure.
 */
class SocketAction(val owner: SocketListener, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val socket = owner.socketAdapter
                // The cast succeeds only for a socket-backed WebSocketCall (kind 0), whose channel
                // holds the phase.
                when (socket.channel as ListHolderInitializer) {
                    ListHolderInitializer.CONNECTED -> throw IllegalStateException("Wrong call onConnected when already connected.")
                    ListHolderInitializer.CONNECTING -> {
                        socket.channel = ListHolderInitializer.CONNECTED
                        val connection = socket.listener as SocketConnection
                        connection.lastActivity = System.currentTimeMillis()
                        // The open is accepted only if this adapter is the connection's current
                        // socket and the state is 1, which the kind 1 step sets; a socket left
                        // over from another attempt falls through to the error below.
                        if (connection.socket === socket && connection.state == 1) {
                            // Moving to state 2 and calling the handler's onOpen happen under the
                            // connection's monitor, so code locking the connection sees both
                            // together.
                            synchronized(connection) {
                                connection.state = 2
                                val handler = connection.handler
                                handler?.onOpen(connection)
                            }
                            val attempt = connection.listener
                            // The Ping stamped with the current time is sent, and ConnectionTask
                            // kind 1 is posted, only when the attempt still owns this connection.
                            if (attempt != null && attempt.isCurrentConnection(connection, "onConnected")) {
                                connection.send(Ping(System.currentTimeMillis()))
                                attempt.owner.handler.post(ConnectionTask(attempt, 1))
                            }
                            return
                        }

                        // The message names both sockets and the current state, so a mismatch can
                        // be traced from the log.
                        val message = "Wrong socket call onConnected(" + socket + "), currentSocket=" +
                                connection.socket + " currentState=" + MessageFormatter.stateName(
                                connection.state
                            )
                        val error = IllegalStateException(message)
                        connection.logger.error(error)
                        throw error
                    }

                    ListHolderInitializer.DISCONNECTED -> throw IllegalStateException("Wrong call onConnected when disconnected.")
                }
            }

            1 -> {
                val socket = owner.socketAdapter
                when (socket.channel as ListHolderInitializer) {
                    ListHolderInitializer.CONNECTED -> throw IllegalStateException("Wrong call onOpen when already connected.")
                    ListHolderInitializer.CONNECTING -> throw IllegalStateException("Wrong call onOpen when already connecting.")
                    ListHolderInitializer.DISCONNECTED -> {
                        socket.channel = ListHolderInitializer.CONNECTING
                        val connection = socket.listener as SocketConnection
                        connection.lastActivity = System.currentTimeMillis()
                        // A new socket is taken only by a connection that has no socket and is in
                        // state 3; it moves to state 1, which the kind 0 step later promotes to 2.
                        // The result of isCurrentConnection is not used here.
                        if (connection.socket == null && connection.state == 3) {
                            connection.state = 1
                            connection.socket = socket
                            connection.listener?.isCurrentConnection(connection, "onOpen")
                            return
                        }

                        val message = "Wrong socket call onOpen(" + socket + "), currentSocket=" +
                                connection.socket + " currentState=" + MessageFormatter.stateName(connection.state)
                        val error = IllegalStateException(message)
                        connection.logger.error(error)
                        throw error
                    }
                }
            }

            2 -> {
                val socket = owner.socketAdapter
                // For a socket-backed call this marks it closed and sends close code 1000 with no
                // reason.
                socket.close()
                return
            }

            else -> {
                val socket = owner.socketAdapter
                val connection = socket.listener as SocketConnection
                when (socket.channel as ListHolderInitializer) {
                    // A connected socket reports the disconnect before the close, in this order.
                    ListHolderInitializer.CONNECTED -> {
                        connection.onDisconnected2(socket)
                        connection.onClosed2(socket)
                        return
                    }

                    // A socket that fails before it connected (refused, or closed while connecting)
                    // only closes: onClosed2 takes a connection still CONNECTING.
                    ListHolderInitializer.CONNECTING -> {
                        connection.onClosed2(socket)
                        return
                    }
                    ListHolderInitializer.DISCONNECTED -> throw IllegalStateException("Wrong call onClosed when already disconnected.")
                }
            }
        }
    }
}
