package app.convert;

import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import app.messages.Location2;
import app.messages.PointType;

/**
 * Turns a device location fix into the app's location message.
 */
public final class RideStrings {
    private RideStrings() {
    }

    /**
     * Copies position, accuracy, bearing and speed; a GPS fix is typed GPS, any other provider
     * NETWORK. elapsedTime is the device uptime at the fix (the clock offset turns it into the
     * server timestamp later); timestamp keeps the fix's own wall-clock time meanwhile.
     */
    public static Location2 fromLocation(Location location) {
        Location2 point = new Location2(location.getLatitude(), location.getLongitude(), location.getTime());
        point.accuracy = location.getAccuracy();
        point.bearing = location.getBearing();
        point.speed = location.getSpeed();
        point.type = LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? PointType.GPS : PointType.NETWORK;
        point.fake = location.isFromMockProvider();
        long nanos = location.getElapsedRealtimeNanos();
        point.elapsedTime = nanos > 0 ? nanos / 1_000_000L : SystemClock.elapsedRealtime();
        return point;
    }
}
