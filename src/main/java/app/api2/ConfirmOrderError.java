package app.api2;

/**
 * Why the server refused to create or confirm an order. The order screen picks its message by
 * ordinal (1, 20 to 25), so the declaration order must stay; code is the number on the wire,
 * the ordinal plus one.
 */
public enum ConfirmOrderError {
    UNKNOWN_ERROR,
    PICKUP_OUTSIDE_WORKING_AREA,
    DROPOFF_OUTSIDE_WORKING_AREA,
    NO_TARIFF,
    TARIFF_DISABLED,
    INVALID_PAYMENT_METHOD,
    CARD_EXPIRED,
    CARD_NOT_FOUND,
    CORPORATE_ACCOUNT_BLOCKED,
    CORPORATE_LIMIT_EXCEEDED,
    PREORDER_TIME_TOO_EARLY,
    PREORDER_TIME_TOO_LATE,
    PREORDER_NOT_ALLOWED,
    TOO_MANY_STOPS,
    INVALID_ROUTE,
    PRICE_CHANGED,
    COUPON_INVALID,
    PASSENGER_BLOCKED,
    PHONE_NOT_VERIFIED,
    SERVICE_UNAVAILABLE,
    ACTIVE_ORDER_EXISTS,
    DRIVER_UNAVAILABLE,
    INSUFFICIENT_FUNDS,
    ORDER_NOT_FOUND,
    PAYMENT_FAILED,
    PICKUP_TOO_FAR;

    public final int code = ordinal() + 1;

    /** The error with the code, or null for a code this app doesn't know. */
    public static ConfirmOrderError fromCode(int code) {
        ConfirmOrderError[] errors = values();
        return code >= 1 && code <= errors.length ? errors[code - 1] : null;
    }
}
