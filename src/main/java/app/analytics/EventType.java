package app.analytics;

/** The kind of a tracked user event (a click). */
public enum EventType {
    CLICK
}
