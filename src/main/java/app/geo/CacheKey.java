package app.geo;

import app.messages.GeoPoint;

import java.util.Objects;

/**
 * Key of a cached geocoding result: the point that was looked up.
 */
public final class CacheKey {
    public final GeoPoint point;

    public CacheKey(GeoPoint point) {
        this.point = point;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CacheKey && Objects.equals(point, ((CacheKey) other).point));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(point);
    }

    @Override
    public String toString() {
        return "CacheKey(" + point + ")";
    }
}
