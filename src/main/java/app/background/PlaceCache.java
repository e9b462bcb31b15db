package app.background;

import places.suggest.SavedPlace;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The user's saved places by id, in the order they were saved, with counters of lookups that
 * found a place or not. Every change is published on updates as a list of the current places.
 */
public final class PlaceCache {
    /** Saved places by id. */
    public final LinkedHashMap<Integer, SavedPlace> places = new LinkedHashMap<>();
    /** The same map, under the name the clearing code uses. */
    public final LinkedHashMap<Integer, SavedPlace> entries = places;
    /** Emits the list of saved places after each change. */
    public final ri.h_2 updates = new ri.h_2();
    /** The highest id handed out so far; new places get ids above it. */
    public int lastId;
    public int hitCount;
    public int missCount;

    /** Stores the place under its id, replacing one saved before under that id. */
    public synchronized void savePlace(int id, SavedPlace place) {
        places.put(id, place);
        if (id > lastId) {
            lastId = id;
        }
    }

    /** The place saved under the id, or null; counts the lookup as a hit or a miss. */
    public synchronized SavedPlace find(int id) {
        SavedPlace place = places.get(id);
        if (place != null) {
            hitCount++;
        } else {
            missCount++;
        }
        return place;
    }

    /** Removes the place saved under the id; true when there was one. */
    public synchronized boolean removePlace(int id) {
        boolean removed = places.remove(id) != null;
        if (removed) {
            publish();
        }
        return removed;
    }

    /** Emits the current places. */
    public void publish() {
        ArrayList<SavedPlace> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(places.values());
        }
        updates.onNext(snapshot);
    }

    /** Tells the observers the places changed (for example after clearing them). */
    public void notifyChanged() {
        publish();
    }
}
