package app.ride.ui;

import app.messages.Waypoint;

/** What the preorder info panel shows (the payload of SHOW_PREORDER_INFO): when, from where, to where, and whether the fare is metered. */
public final class PreorderInfo {
    /** The booked time, in epoch milliseconds. */
    public final long time;
    public final Waypoint pickup;
    public final Waypoint destination;
    public final boolean isMetered;

    public PreorderInfo(long time, Waypoint pickup, Waypoint destination, boolean isMetered) {
        this.time = time;
        this.pickup = pickup;
        this.destination = destination;
        this.isMetered = isMetered;
    }
}
