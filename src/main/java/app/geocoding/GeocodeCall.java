package app.geocoding;

import android.location.Geocoder;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.functional.ValueSupplier;
import app.messages.GeoPoint;
import app.phone2.GeocodingSource;

/**
 * One geocoder lookup, made when asked for; kind 3 asks the platform Geocoder of the source for
 * the addresses at the point (at most one), a failed lookup being thrown.
 */
public final class GeocodeCall implements ValueSupplier {
    public final int kind;
    public final GeocodingSource source;
    public final GeoPoint point;

    public GeocodeCall(int kind, GeocodingSource source, GeoPoint point) {
        this.kind = kind;
        this.source = source;
        this.point = point;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 3:
                try {
                    return ((Geocoder) source.delegate).getFromLocation(point.latitude, point.longitude, 1);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            default:
                throw new IllegalStateException("GeocodeCall has no kind " + kind);
        }
    }
}
