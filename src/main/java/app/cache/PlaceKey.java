/*
 * Key for cached place lists whose equality accepts the same id with a nearby position and scale.
 */
package app.cache;

import java.util.Objects;

import app.messages.GeoPoint;
import app.util4.GeoUtils;

public final class PlaceKey {
    public final String id;

    public final GeoPoint position;

    public final Float scale;

    public PlaceKey(final String id, final GeoPoint position, final Float scale) {
        this.id = id;
        this.position = position;
        this.scale = scale;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        final PlaceKey key = (PlaceKey) o;

        if (!Objects.equals(this.id, key.id)) {
            return false;
        }

        final float[] results = new float[1];
        // The first value bearingsBetween writes for the two positions must not exceed 1000.
        GeoUtils.bearingsBetween(this.position, key.position, results);

        // Unboxing scale throws NullPointerException if either key's scale is null.
        return results[0] <= 1000.0F
                && Math.abs(this.scale - key.scale) <= 1000.0F;
    }

    @Override
    public int hashCode() {
        // Only the id is hashed, because keys that count as equal under the tolerance can differ
        // in position and scale.
        return this.id != null ? this.id.hashCode() : 0;
    }
}
