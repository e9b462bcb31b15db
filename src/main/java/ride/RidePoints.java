package ride;

import app.messages.Address;

/** The pickup of a ride and its dropoff, which may be missing. */
public final class RidePoints {
    public final Address pickup;
    public final Address dropoff;

    public RidePoints(Address pickup, Address dropoff) {
        this.pickup = pickup;
        this.dropoff = dropoff;
    }
}
