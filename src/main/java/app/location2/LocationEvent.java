package app.location2;

/**
 * Key object: updates are registered and removed by this instance together with its simple name.
 */
public final class LocationEvent {
    public final LocationState manager;

    public LocationEvent(LocationState locationManager) {
        this.manager = locationManager;
    }
}
