/*
 * Menu actions: exit, or select a menu item.
 */
package ui.event;

public enum MenuAction {

    EXIT,
    SELECT_MENU_ITEM

}
