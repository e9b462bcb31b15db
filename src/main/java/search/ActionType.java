package search;

/**
 * Events of the address search fields: a field gained or lost focus, or the pickup text changed.
 */
public enum ActionType {
    PICKUP_FOCUS_CHANGED,
    PICKUP_VALUE_CHANGED,
    DESTINATION_FOCUS_CHANGED
}
