/*
 * Builds a space-separated list of name/version pairs from two parts. A fixed part is joined once
 * at construction. A dynamic part is read from an ErrorConsumer's entry set on each
 * getVersionString call. Reads of that set are synchronized on the set itself, so they coordinate
 * with any code that locks the same object.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionRegistry {
    public final ErrorConsumer registry;
    public final String versionString;

    public VersionRegistry(Set set, ErrorConsumer errorConsumer) {
        this.versionString = joinVersions(set);
        this.registry = errorConsumer;
    }

    /**
     * Writes each entry as name/version, with one space between entries and none at the end. For
     * example, two entries give "a/1 b/2", and an empty set gives an empty string. Order follows
     * the set's iterator.
     */
    public static String joinVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getVersionString() {
        String str = this.versionString;
        ErrorConsumer errorConsumer = this.registry;
        Set unmodifiableSet;
        // Collections.unmodifiableSet returns a view, not a copy, so the emptiness check after the
        // lock is released reads the live set.
        synchronized (errorConsumer.entries) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) errorConsumer.entries);
        }
        // With no dynamic entries, the fixed string is returned unchanged.
        if (unmodifiableSet.isEmpty()) {
            return str;
        }
        // The fixed part and the dynamic entries are separated by one space, so "a/1" plus entry
        // c/3 gives "a/1 c/3". An empty fixed part still leaves a leading space.
        StringBuilder sb = new StringBuilder().append(str).append(' ');
        Set unmodifiableSet2;
        synchronized (errorConsumer.entries) {
            unmodifiableSet2 = Collections.unmodifiableSet((HashSet) errorConsumer.entries);
        }
        sb.append(joinVersions(unmodifiableSet2));
        return sb.toString();
    }
}
