/*
 * Shares a fixed set of three booking status strings as an interface constant.
 */
package app.core3;

import java.util.Arrays;
import java.util.HashSet;

public interface BookingMessages {

    HashSet<String> TRACKED_STATUSES = new HashSet<>(Arrays.asList(
            "Booking confirmed",
            "Order cancelled",
            "Trip Paid"
            ));
}
