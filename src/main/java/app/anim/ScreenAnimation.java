package app.anim;

/**
 * How a screen comes in: sliding from the right, or up from the bottom.
 */
public enum ScreenAnimation {
    RIGHT_TO_LEFT,
    FROM_BOTTOM
}
