package app.geo;

import com.google.android.gms.maps.model.LatLng;

import app.messages.GeoPoint;

/** Geo conversions for the map: a server geo point as the map's LatLng, null for no point. */
public final class GeoConverters {

    private GeoConverters() {
    }

    public static LatLng toLatLng(GeoPoint point) {
        return point != null ? LatLngConverter.toLatLng(point) : null;
    }
}
