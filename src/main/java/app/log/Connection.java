/*
 * Exposes a connection's WebSocket sink and a way to close it.
 */
package app.log;

import app.websocket.WebSocketSink;

public interface Connection {

    WebSocketSink getSession();

    void close();
}
