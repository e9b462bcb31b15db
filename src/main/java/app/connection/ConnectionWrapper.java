package app.connection;

import app.di.SessionHolder;

/**
 * The connection a message writer sends through: the session holder of the live connection.
 */
public final class ConnectionWrapper {
    public final SessionHolder connection;

    public ConnectionWrapper(SessionHolder connection) {
        this.connection = connection;
    }
}
