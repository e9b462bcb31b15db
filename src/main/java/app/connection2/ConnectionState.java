/*
 * Coarse connection phases; the trace listener switches on their ordinals, so keep this order.
 */
package app.connection2;

public enum ConnectionState {
    IDLE,
    CONNECTING,
    CONNECTED;
}
