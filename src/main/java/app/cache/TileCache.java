/*
 * Tiles nested by time slot, latitude and longitude cell, plus the dispatcher whose clock prunes
 * old slots.
 */
package app.cache;

import java.util.TreeMap;

import app.holder.TaggedDispatcher;

public final class TileCache {

    public final TreeMap tilesByTime;
    public final TaggedDispatcher source;

    public TileCache(final TaggedDispatcher source) {
        this.tilesByTime = new TreeMap();
        this.source = source;
    }
}
