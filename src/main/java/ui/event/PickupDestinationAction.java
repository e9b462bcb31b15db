/*
 * Pickup and destination actions: exit, confirm, delete, value and focus changes, map point, hint.
 */
package ui.event;

public enum PickupDestinationAction {

    EXIT,
    CONFIRM,
    DELETE,
    PICKUP_VALUE_CHANGED,
    PICKUP_FOCUS_CHANGED,
    DESTINATION_VALUE_CHANGED,
    DESTINATION_FOCUS_CHANGED,
    SELECT_POINT_ON_MAP,
    SELECT_HINT

}
