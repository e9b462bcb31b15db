// Written from its callers: reads a places buffer into its nearby records (ListenerAdapter kind 7).
package app.places.util;

import java.util.List;

import app.maps.util.MapUtils;
import app.places.PlaceBuffer;

/** Helpers for the places buffers a places query returns. */
public final class PlaceBuffers {
    private PlaceBuffers() {
    }

    /** The buffer's places as nearby records, in buffer order. */
    public static List toList(PlaceBuffer buffer) {
        return MapUtils.Companion.toPlaceList(buffer);
    }
}
