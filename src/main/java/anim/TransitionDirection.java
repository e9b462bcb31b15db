package anim;

/**
 * Which way a screen transition slides: from the left or from the right.
 */
public enum TransitionDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
