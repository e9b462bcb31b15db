package app.dispatch3;

/**
 * What the location poster needs to send the passenger's position: the current location, the
 * last known one as a fallback, its logger and the session connection it posts through.
 */
public final class LocationPoster {
    public volatile Object currentLocation;
    public volatile Object lastLocation;
    public final Object logger;
    public final Object connection;

    public LocationPoster(Object logger, Object connection) {
        this.logger = logger;
        this.connection = connection;
    }
}
