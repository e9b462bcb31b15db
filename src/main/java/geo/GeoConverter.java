package geo;

import app.messages.GeoPoint;
import com.google.android.gms.maps.model.LatLng;

/** Converts between the map's LatLng and the wire's GeoPoint; null stays null. */
public final class GeoConverter {
    private GeoConverter() {
    }

    public static GeoPoint toGeoPoint(LatLng position) {
        return position == null ? null : new GeoPoint(position.latitude, position.longitude);
    }

    /** A point with a missing coordinate has no LatLng. */
    public static LatLng toLatLng(GeoPoint point) {
        if (point == null || point.latitude == null || point.longitude == null) return null;
        return new LatLng(point.latitude, point.longitude);
    }
}
