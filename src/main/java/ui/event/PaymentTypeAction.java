/*
 * Payment type actions, including card, Apple Pay, trip details, SOS, CVV.
 */
package ui.event;

public enum PaymentTypeAction {

    SELECT_PAYMENT_TYPE,
    PAY_BY_CARD,
    PAY_WITH_APPLE_PAY,
    TRIP_DETAILS,
    SOS,
    MAKE_PAYMENT_WITH_CVV

}
