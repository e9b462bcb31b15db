// Written from its callers: the adapter DependencyProvider (kind 2) wraps the booking messages in.
package app.core3;

/** Wraps the app's booking messages (the analytics events channel); a new adapter per request. */
public final class BookingMessagesAdapter {
    public final BookingMessages messages;

    public BookingMessagesAdapter(BookingMessages messages) {
        this.messages = messages;
    }
}
