package handlers;

/** What the pre-order time screen's controls send: book for the chosen time, book now, a time change, or leave. */
public enum BookingAction {
    BOOK,
    BOOK_NOW,
    TIME_CHANGED,
    EXIT
}
