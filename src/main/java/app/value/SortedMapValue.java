/*
 * Wraps a TreeMap so that equality and hashing follow the map's contents; release does nothing.
 */
package app.value;

import app.contracts.Releasable;

import java.util.TreeMap;

public final class SortedMapValue implements Releasable {

    public final TreeMap map;

    public SortedMapValue(TreeMap map) {
        this.map = map;
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SortedMapValue) {
            return map.equals(((SortedMapValue) obj).map);
        }
        // For any object that is not a SortedMapValue this falls to Object.equals and returns
        // false.
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }
}
