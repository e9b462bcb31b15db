/*
 * Tips actions: exit, or report that tips were selected.
 */
package ui.event;

public enum TipsAction {
    EXIT,
    TIPS_SELECTED
}
