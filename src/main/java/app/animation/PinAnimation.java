package app.animation;

/**
 * How the map's center pin animates into its new state: expanding back to its full shape, or
 * squeezing while the map is dragged.
 */
public enum PinAnimation {
    EXPANDING,
    SQUEEZING
}
