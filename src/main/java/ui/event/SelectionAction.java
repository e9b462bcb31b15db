/*
 * Selection actions: exit, deselect all, done, or change the selection.
 */
package ui.event;

public enum SelectionAction {
    EXIT,
    DESELECT_ALL,
    DONE,
    CHANGE_SELECTION
}
