/*
 * Three payments events, with ordinals 0 to 2 in declaration order.
 */
package app.ride.ui;

public enum PaymentsEvent {
    ALLOW_ADD_CARD,
    SHOW_PAYMENTS,
    SHOW_PROGRESS
}
