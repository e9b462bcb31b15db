/*
 * Four stop list events, with ordinals 0 to 3 in declaration order.
 */
package app.ride.ui;

public enum StopsEvent {
    SHOW_STOPS,
    SHOW_STOPS_SWIPE_DEMO,
    ALLOW_ADD,
    NOTIFY_CANT_DELETE_POINT
}
