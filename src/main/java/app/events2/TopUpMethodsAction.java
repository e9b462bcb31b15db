/*
 * Single-constant enum whose only value asks to show top-up methods.
 */
package app.events2;

public enum TopUpMethodsAction {
    SHOW_TOP_UP_METHODS
}
