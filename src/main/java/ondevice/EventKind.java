package ondevice;

/** The kind of events sent to the on-device event receiver; the app sends its own (custom) events. */
public enum EventKind {
    CUSTOM_APP_EVENTS
}
