// Written from its callers: MainScreen syncs the ride state from the profile and vertical preferences
package app.ridestate;

public final class RideStateSynchronizer {
    public final Object settings;
    public final Object profileStream;
    public final Object verticalPrefs;
    public final Object rideHistory;
    public final Object mapBinding;
    /** The last synced profile and preferences pair. */
    public Object lastState;

    public RideStateSynchronizer(Object settings, Object profileStream, Object verticalPrefs, Object rideHistory, Object mapBinding) {
        this.settings = settings;
        this.profileStream = profileStream;
        this.verticalPrefs = verticalPrefs;
        this.rideHistory = rideHistory;
        this.mapBinding = mapBinding;
    }
}
