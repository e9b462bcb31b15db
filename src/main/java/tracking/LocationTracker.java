package tracking;

import app.messages.Location2;

/**
 * The session's device-location poster: the session posts a location through it only when the
 * location is newer than minTime (0 posts every one), and it keeps the last location posted.
 */
public final class LocationTracker {
    /** The logger it writes to (a Logger2). */
    public Object logger;
    /** The session the updates go out through. */
    public Object session;
    /** Locations at or before this time are not posted; 0 means no threshold. */
    public long minTime;
    public Location2 lastLocation;

    /** Whether a location of this time is new enough to be posted. */
    public boolean accepts(long time) {
        return minTime == 0L || time > minTime;
    }
}
