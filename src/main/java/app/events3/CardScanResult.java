package app.events3;

/**
 * How a screen change is animated: the slide direction, a fade, the system default, or none.
 */
public enum CardScanResult {
    RIGHT_TO_LEFT,
    LEFT_TO_RIGHT,
    FROM_BOTTOM,
    TO_BOTTOM,
    FADE,
    DEFAULT_SYSTEM,
    NONE
}
