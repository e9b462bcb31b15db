package app.checkout3;

/** Where an order screen goes next. */
public enum OrderNavigationTarget {
    NONE,
    BACK,
    EXIT,
    PICKUP_LOCATION
}
