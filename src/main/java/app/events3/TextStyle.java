package app.events3;

/** The styles a dialog's styled text is shown in. */
public enum TextStyle {
    PRIMARY,
    SECONDARY
}
