package app.intents;

/**
 * What the card 3-D Secure screen asks its controller to do, in this order: cancel, report
 * success, load a new authentication request, start the challenge. The names are chosen after the
 * controller's handling; only the order is given.
 */
public enum CardAuthState {
    CANCEL,
    SUCCEEDED,
    LOAD_REQUEST,
    START_CHALLENGE
}
