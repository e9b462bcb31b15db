package gesture;

/**
 * Which way a list item was swiped.
 */
public enum SwipeDirection {
    LEFT,
    RIGHT
}
