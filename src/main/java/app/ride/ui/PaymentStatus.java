/*
 * Enumerates three payment states: the payment itself, its rejection and its completion.
 */
package app.ride.ui;

public enum PaymentStatus {
    PAYMENT, PAYMENT_REJECTED, PAYMENT_COMPLETED
}
