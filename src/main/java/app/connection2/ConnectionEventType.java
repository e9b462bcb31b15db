/*
 * Kinds of per-request event that the state observer tags each request with.
 */
package app.connection2;

public enum ConnectionEventType {
    CONNECTING_TO,
    NO_CONNECTION_TO,
    TRANSPORT_CONNECTED_TO,
    CONNECTED_TO;
}
