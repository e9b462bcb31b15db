package app.broadcast;

/** The user actions of the broadcast screens: EXIT closes them. */
public enum ScreenEvent2 {
    EXIT
}
