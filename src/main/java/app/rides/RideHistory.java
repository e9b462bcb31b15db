// Written from its callers: the ride history MainScreen's ride state synchronizer reads
package app.rides;

public final class RideHistory {
    public final java.util.List rides = new java.util.ArrayList();
}
