package app.ride.ui;

/**
 * What a value sent to the trip payment screen stands for; the screen tells them apart by
 * ordinal, so the order of the constants is fixed.
 */
public enum TripPaymentEvent {
    /** The trip's total cost, a Money or null while unknown. */
    TOTAL_COST,
    /** The list of the trip's cost items. */
    TRIP_ITEMS,
    /** Whether the SOS action is enabled. */
    SOS_ENABLED,
    /** The chosen payment method, or null while none is chosen. */
    PAYMENT_METHOD,
    /** Whether a payment is in progress, shown as a message until it ends. */
    PAYMENT_IN_PROGRESS,
    /** The number of the trip's addresses with their label. */
    ADDRESS_COUNT,
    /** Whether the promo code toggle is on. */
    PROMO_ENABLED,
    /** A request for the card's CVV. */
    CVV_FORM,
    /** Whether the fare toggle is on. */
    FARE_ENABLED
}
