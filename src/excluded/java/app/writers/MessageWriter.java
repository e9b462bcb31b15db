package app.writers;

import app.connection.ConnectionWrapper;

/**
 * Writes a flow's requests to the server through the connection it wraps.
 */
public final class MessageWriter {
    public final ConnectionWrapper wrapper;

    public MessageWriter(ConnectionWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
