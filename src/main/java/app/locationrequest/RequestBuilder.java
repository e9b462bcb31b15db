package app.locationrequest;

import com.google.android.gms.location.LocationRequest;

/**
 * Builds a LocationRequest: the update interval is given up front, the minimum interval, minimum
 * distance and priority may be changed before build (defaults: minimum interval equal to the
 * interval, no minimum distance, high accuracy).
 */
public final class RequestBuilder {
    public final long interval;
    public long minInterval;
    public float minDistance;
    public int priority = LocationRequest.PRIORITY_HIGH_ACCURACY;

    public RequestBuilder(long interval) {
        if (interval < 0L) {
            throw new IllegalArgumentException("intervalMillis must be greater than or equal to 0");
        }
        this.interval = interval;
        this.minInterval = interval;
    }

    /** One of LocationRequest's priorities (100, 102, 104, 105); anything else is rejected. */
    public RequestBuilder setPriority(int priority) {
        if (priority != LocationRequest.PRIORITY_HIGH_ACCURACY
                && priority != LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                && priority != LocationRequest.PRIORITY_LOW_POWER
                && priority != LocationRequest.PRIORITY_PASSIVE) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
        this.priority = priority;
        return this;
    }

    public LocationRequest build() {
        return new LocationRequest(priority, interval, Math.min(minInterval, interval), minDistance);
    }
}
