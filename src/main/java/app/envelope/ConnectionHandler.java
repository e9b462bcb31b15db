package app.envelope;

import app.connection.SocketConnection;
import app.wire.Message2;

/**
 * Takes what one {@link SocketConnection} receives: it is told when the connection opens and
 * closes, and gets each text and binary message in between.
 */
public interface ConnectionHandler {

    void onOpen(SocketConnection connection);

    void onClose(SocketConnection connection);

    void handleText(SocketConnection connection, String message);

    void handleBinary(SocketConnection connection, Message2 message);
}
