package envelope;

import app.connection.SocketConnection;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the socket connection a session currently uses; empty once it is gone.
 */
public final class ConnectionHandle {
    public final AtomicReference<SocketConnection> connection = new AtomicReference<>();

    public ConnectionHandle(SocketConnection connection) {
        this.connection.set(connection);
    }
}
