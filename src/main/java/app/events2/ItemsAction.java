/*
 * Single-constant enum typed as a ModeListAction, so it fits where that interface is expected.
 */
package app.events2;

public enum ItemsAction implements ModeListAction {
    SHOW_ITEMS
}
