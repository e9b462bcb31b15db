package app.ride.ui;

/**
 * Commands of the contact screen: leave it, call, or send a message.
 */
public enum ContactCommand {
    EXIT,
    CALL,
    SEND_MESSAGE
}
