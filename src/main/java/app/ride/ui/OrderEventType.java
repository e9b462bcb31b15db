package app.ride.ui;

/**
 * What an event of the order form sets or shows, in the order the form switches on: the close
 * style, the waypoints, the service classes, the service to scroll to, the promo sheet shown or
 * hidden, the payment methods, the confirmation, warning and payment dialogs, the pending request,
 * the order button enabled, the high demand dialog, the drop-off selector enabled, the pickup time
 * and the time error. No caller names the constants, so the names are chosen here.
 */
public enum OrderEventType {
    SET_CLOSABLE,
    SET_WAYPOINTS,
    SET_SERVICE_CLASSES,
    SCROLL_TO_SERVICE_CLASS,
    SHOW_PROMO,
    HIDE_PROMO,
    SET_PAYMENT_INFO,
    SHOW_CONFIRMATION,
    SHOW_WARNING,
    SHOW_PAYMENT_UNAVAILABLE,
    SHOW_PAYMENT_METHOD_UNAVAILABLE,
    SHOW_INFO,
    SET_REQUEST_PENDING,
    SET_ORDER_ENABLED,
    SHOW_HIGH_DEMAND,
    SET_DROPOFF_ENABLED,
    SET_PICKUP_TIME,
    SHOW_TIME_ERROR
}
