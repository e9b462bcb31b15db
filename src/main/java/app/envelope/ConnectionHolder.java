package app.envelope;

import app.connection.SocketConnection;
import app.subjects.EventSubject;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The send queue's current connection: its socket (empty once the socket is gone) and its session,
 * whose subject carries the session's events to listeners.
 */
public final class ConnectionHolder {
    public final AtomicReference<SocketConnection> socket = new AtomicReference<>();
    public final Session session = new Session();

    public ConnectionHolder(SocketConnection socket) {
        this.socket.set(socket);
    }

    /** The session of a connection: a forced disconnect gives it a fresh subject. */
    public static final class Session {
        public volatile EventSubject subject = new EventSubject();
    }
}
