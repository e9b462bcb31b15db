/*
 * Supplies booking clock values: minimum pre-booking delay, current time, deadline.
 */
package app.booking;

public interface BookingTimeSource {
    long getMinimumPreBookingDelay();

    long getNow();

    long getDeadline();
}
