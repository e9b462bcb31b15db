/*
 * Finds the cached tile for a time and location, returning null when the slot, latitude row or
 * longitude cell is missing.
 */
package app.cache;

import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import app.messages.GeoPoint;

public final class TileLookup implements Callable {

    public final TileCache cache;
    public final long time;
    public final GeoPoint location;

    public TileLookup(final TileCache cache, final long time, final GeoPoint location) {
        this.cache = cache;
        this.time = time;
        this.location = location;
    }

    @Override
    public final Object call() {
        final TileCache tileCache = this.cache;
        final long time = this.time;
        final TreeMap tiles = tileCache.tilesByTime;

        // 15-minute time slot and a grid cell of roughly 10 km around the location
        final long timeSlot = time / 900000L;
        // Cells are 0.0899 degrees of latitude and the int cast truncates toward zero, so latitude
        // 52.0 gives 578 and both -0.05 and 0.05 give 0.
        final int latIndex = (int) (this.location.latitude / 0.08993216059187306D);
        // Longitude cells widen by the cosine of the row's lower edge: row 578, at about 51.98
        // degrees, gives a width near 0.146 degrees.
        final int lngIndex = (int) (this.location.longitude / (572957.7951308233D / (6371000.0D
                * Math.cos((((long) latIndex) * 0.08993216059187306D) * Math.PI
                / 180.0D))));
        // These Long and Integer keys must match the types TileStoreTask stores.
        SortedMap tilesByTime = (SortedMap) tiles.get(timeSlot);

        if (tilesByTime != null) {
            final SortedMap lngTiles = (SortedMap) tilesByTime.get(latIndex);
            if (lngTiles != null) {
                CachedTile cachedTile = (CachedTile) lngTiles.get(lngIndex);
                if (cachedTile != null) {
                    return cachedTile.tile;
                }
            }
        }

        return null;
    }
}
