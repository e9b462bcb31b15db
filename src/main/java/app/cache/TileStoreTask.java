/*
 * Stores a tile under the same slot and cell keys TileLookup derives, after pruning time slots
 * older than the clock's current slot. Each map level is then trimmed by removing its highest keys
 * once it reaches its limit.
 */
package app.cache;

import java.util.SortedMap;
import java.util.TreeMap;

import app.functional.ThrowingRunnable;
import app.holder.TaggedDispatcher;
import app.locale2.MessageRouter;
import app.messages.GeoPoint;
import app.session.AppContainer;
import app.util4.SimpleEntry;

public final class TileStoreTask implements ThrowingRunnable {

    public final TileCache cache;
    public final long time;
    public final GeoPoint location;
    public final SimpleEntry tile;

    public TileStoreTask(final TileCache cache, final long time, final GeoPoint location, final SimpleEntry tile) {
        this.cache = cache;
        this.time = time;
        this.location = location;
        this.tile = tile;
    }

    @Override
    public void run() {
        final TileCache tileCache = this.cache;
        final long time = this.time;
        final TreeMap tiles = tileCache.tilesByTime;

        // 15-minute time slot and a grid cell of roughly 10 km around the location
        final long timeSlot = time / 900000L;
        // This cell math must stay identical to TileLookup's or stored tiles are never found.
        final int latIndex = (int) (this.location.latitude / 0.08993216059187306D);
        final int lngIndex = (int) (this.location.longitude / (572957.7951308233D / (6371000D
                * Math.cos((((long) latIndex) * 0.08993216059187306D) * Math.PI / 180.0D))));
        final CachedTile cachedTile = new CachedTile(this.tile);

        final TreeMap tiles1 = tileCache.tilesByTime;
        final TaggedDispatcher dispatcher = tileCache.source;
        // The current slot comes from the app clock reached through the dispatcher's target and
        // delegate.
        final long deleteOldDuration = ((AppContainer) ((MessageRouter) dispatcher.target).delegate)
                .graph.clock.currentTimeMillis() / 900000L;

        // Drop time slots older than the current one
        while (!tiles1.isEmpty() && ((Long)tiles1.firstKey()).longValue() < deleteOldDuration) {
            // Slots are sorted ascending, so removing from the front stops at the first slot not
            // older than now.
            tiles1.remove(tiles1.firstKey());
        }

        // tiles and tiles1 are the same map; a tile for an already-past slot is still inserted
        // after pruning.
        SortedMap tilesByTime = (SortedMap) tiles.get(timeSlot);
        if (tilesByTime == null) {
            final TreeMap lngTiles = new TreeMap<>();
            lngTiles.put(lngIndex, cachedTile);
            final TreeMap latTiles = new TreeMap<>();
            latTiles.put(latIndex, lngTiles);
            tiles.put(timeSlot, latTiles);

            // At 32 or more slots the highest keys go until 31 remain, which can drop the slot
            // just added.
            while (tiles.size() >= 32) {
                tiles.remove(tiles.lastKey());
            }
        } else {
            SortedMap lngTiles1 = (SortedMap) tilesByTime.get(latIndex);
            if (lngTiles1 == null) {
                final TreeMap newLngTiles = new TreeMap<>();
                newLngTiles.put(lngIndex, cachedTile);
                tilesByTime.put(latIndex, newLngTiles);

                // Latitude rows in one slot are cut below 20 the same way, highest index first.
                while (tilesByTime.size() >= 20) {
                    tilesByTime.remove(tilesByTime.lastKey());
                }
            } else {
                // A tile already in this cell is replaced.
                lngTiles1.put(lngIndex, cachedTile);

                // Longitude cells in one row are also kept below 20.
                while (lngTiles1.size() >= 20) {
                    lngTiles1.remove(lngTiles1.lastKey());
                }
            }
        }
    }
}
