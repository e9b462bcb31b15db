package anim;

/**
 * Which way a screen slides in: from the left, from the right, or up from the bottom.
 */
public enum Direction {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    TO_BOTTOM
}
