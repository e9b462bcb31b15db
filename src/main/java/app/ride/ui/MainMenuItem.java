/*
 * Four main menu entries, with ordinals 0 to 3 in declaration order.
 */
package app.ride.ui;

public enum MainMenuItem {
    SAVED_PLACES,
    APPEARANCE,
    GET_IN_TOUCH,
    UPDATE_AVAILABLE
}
