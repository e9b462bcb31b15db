// Written from its callers: BookingController (the booking screen's writer of route changes: it knows its controller and refreshes it).
package writers;

import app.booking2.BookingController;

/**
 * Writes the passenger's route changes of the booking screen through its controller; refresh
 * brings the screen's confirm state up to date after a change.
 */
public final class MessageWriter {
    public final Object controller;

    public MessageWriter(Object controller) {
        this.controller = controller;
    }

    /** Brings the controller's confirm state up to date (after the route changed). */
    public void refresh() {
        if (controller instanceof BookingController) {
            ((BookingController) controller).refreshState();
        }
    }

    /** Ends a write the booking screen waited on: its confirm state is brought up to date. */
    public void complete() {
        refresh();
    }
}
