package app.geo;

import com.google.android.gms.maps.model.LatLng;

import app.messages.GeoPoint;

/** Turns the server's geo points into the map's LatLng; a missing coordinate counts as 0. */
public final class LatLngConverter {

    private LatLngConverter() {
    }

    public static LatLng toLatLng(GeoPoint point) {
        double latitude = point.latitude != null ? point.latitude : 0.0;
        double longitude = point.longitude != null ? point.longitude : 0.0;
        return new LatLng(latitude, longitude);
    }

    /** The point on the map; no point (a marker with no place yet) gives none, which takes the marker off the map. */
    public static LatLng convert(GeoPoint point) {
        return point == null ? null : toLatLng(point);
    }
}
