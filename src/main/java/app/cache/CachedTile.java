/*
 * Wraps one tile entry as the leaf value of TileCache's nested maps.
 */
package app.cache;

import app.util4.SimpleEntry;

public final class CachedTile {

    public final SimpleEntry tile;

    public CachedTile(final SimpleEntry tile) {
        this.tile = tile;
    }
}
