/*
 * Single-constant enum whose only value asks to show a status.
 */
package app.events2;

public enum StatusAction {
    SHOW_STATUS
}
