package app.sendqueue;

/**
 * State of the send queue: DISCONNECTED with no connection, IDLE connected with nothing to send,
 * SENDING while queued messages go out, WAITING_ACK while the in-flight messages await their ack.
 */
public enum CancelActionFactory {
    DISCONNECTED,
    IDLE,
    SENDING,
    WAITING_ACK
}
