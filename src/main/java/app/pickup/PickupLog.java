package app.pickup;

import app.logging.LogTag;

/** The log tag of the pickup point lookup. */
public final class PickupLog {
    public static final LogTag TAG = new LogTag("Pickup");

    private PickupLog() {
    }
}
