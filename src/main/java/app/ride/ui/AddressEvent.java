/*
 * Three address events: setting the value, showing progress, showing hints.
 */
package app.ride.ui;

public enum AddressEvent {
    SET_ADDRESS_VALUE,
    SHOW_PROGRESS,
    SHOW_HINTS
}
