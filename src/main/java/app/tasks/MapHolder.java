/*
 * Holds one mutable map, from which ActionDispatcher kinds 0 and 1 remove entries by id.
 */
package app.tasks;

import java.util.HashMap;

public final class MapHolder {
    public final HashMap items = new HashMap();

    public MapHolder() {
    }
}
