/*
 * Lists the two booking kinds, INSTANT_BOOKING and PRE_BOOKING.
 */
package app.core3;

public enum BookingType {
    INSTANT_BOOKING,
    PRE_BOOKING
}
