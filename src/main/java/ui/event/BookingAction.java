/*
 * Booking actions: exit, book, book now, or a time change.
 */
package ui.event;

public enum BookingAction {

    EXIT,
    BOOK,
    BOOK_NOW,
    TIME_CHANGED

}
