package app.navigation;

import app.ride.TripValueMapper;
import app.util4.StringUtils;

import java.util.HashMap;

/**
 * Value type whose equality, hash and text are all derived from the wrapped map, so two instances
 * with equal entries are interchangeable as keys.
 */
public final class NavigationInfo {
    public final HashMap entries;

    public NavigationInfo(HashMap hashMap) {
        this.entries = hashMap;
    }

    /** Wraps a copy of the given entries. */
    public NavigationInfo(java.util.Map map) {
        this(new HashMap(map));
    }

    @Override
    public final boolean equals(Object obj) {
        // Exact class comparison rather than instanceof, so only another NavigationInfo can
        // compare equal.
        if (obj == null || NavigationInfo.class != obj.getClass()) {
            return false;
        }
        return this.entries.equals(((NavigationInfo) obj).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        // Entries are rendered through TripValueMapper and joined with ", ", giving a form like
        // NavigationInfo{a, b}.
        return "NavigationInfo{" + StringUtils.joinToString(this.entries.entrySet(), ", ", new TripValueMapper(10)) + "}";
    }

    /** The entries (text keys and values), under the name the shortcut code reads them by. */
    @SuppressWarnings("unchecked")
    public java.util.Map<String, String> getParameters() {
        return (java.util.Map<String, String>) entries;
    }
}
