// Written from its callers: BookingController (the order state's listener that the booking-time flow updates with the chosen pickup time).
package listeners;

import app.status.StatusSink;

/** Takes the pickup time the passenger picks (milliseconds; 0 for now) into the order state. */
public interface Listener extends StatusSink {
}
