package app.events3;

/** Which call-to-action of a home banner was tapped (its primary one). */
public enum EventKind {
    PRIMARY
}
