/*
 * Menu toggle actions: select a menu item, or toggle the menu.
 */
package ui.event;

public enum MenuToggleAction {
    SELECT_MENU_ITEM,
    TOGGLE_MENU
}
