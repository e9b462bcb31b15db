package app.navigation.order;

/** Where the order flow navigates back to: the pickup location, or recreating the order. */
public enum NavigationTarget {
    PICKUP_LOCATION,
    RECREATE_ORDER
}
