package app.envelope;

/** A slot holding the token the current session was given; a reset of the send queue clears it. */
public final class ApplePayToken {
    public volatile Object value;
}
