/*
 * A single event, SHOW_ITEMS, whose ordinal is 0.
 */
package app.ride.ui;

public enum ItemsEvent {
    SHOW_ITEMS
}
