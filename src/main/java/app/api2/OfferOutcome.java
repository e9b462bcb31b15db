/*
 * Possible offer results; the constants carry no explicit codes.
 */
package app.api2;

public enum OfferOutcome {
    OFFER_WIN,
    ANOTHER_WIN,
    ORDER_CANCELLED,
    DRIVER_REJECTED,
    UNASSIGNED_BY_DISPATCHER,
    ORDER_HAS_CHANGED;

    private OfferOutcome() {
    }
}
