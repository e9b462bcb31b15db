package app.metrics;

/**
 * Why stored log events were dropped before they could be sent.
 */
public enum DropReason {
    MESSAGE_TOO_OLD
}
