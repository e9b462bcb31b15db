/*
 * Action set whose only constant is EXIT.
 */
package ui.event;

public enum PlainExitAction {
    EXIT;
}
