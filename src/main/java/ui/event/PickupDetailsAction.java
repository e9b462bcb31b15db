/*
 * Pickup details actions: exit, or submit the pickup details.
 */
package ui.event;

public enum PickupDetailsAction {
    EXIT,
    SUBMIT_PICKUP_DETAILS
}
