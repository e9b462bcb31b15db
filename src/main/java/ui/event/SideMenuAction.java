package ui.event;

/**
 * What the user did on the side menu: left it, or chose a menu item. The handler tells them apart
 * by ordinal, so the order is fixed.
 */
public enum SideMenuAction {
    EXIT,
    ITEM_SELECTED
}
