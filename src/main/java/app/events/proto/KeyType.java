package app.events.proto;

/** How the user dismissed an in-app message, as the display reports it. */
public enum KeyType {
    AUTO,
    CLICK,
    SWIPE,
    UNKNOWN
}
