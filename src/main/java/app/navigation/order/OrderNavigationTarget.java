/*
 * Exit outcomes that OrderActionHandler maps, by ordinal, to tracker states.
 */
package app.navigation.order;

public enum OrderNavigationTarget {
    NONE,
    BACK,
    EXIT,
    RECREATE_ORDER,
    PICKUP_LOCATION
}
