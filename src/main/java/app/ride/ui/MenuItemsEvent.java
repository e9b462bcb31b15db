/*
 * A single event, SET_MENU_ITEMS, whose ordinal is 0.
 */
package app.ride.ui;

public enum MenuItemsEvent {
    SET_MENU_ITEMS
}
