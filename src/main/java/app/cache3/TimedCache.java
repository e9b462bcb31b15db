/*
 * Holds values with a per-key expiry in three structures that are kept in step: the value map, the
 * expiry map and a key set ordered by a comparator built over this cache. put replaces any earlier
 * entry for the key. evictExpired drops entries from the front of the ordered set while their
 * expiry is at or before the given time.
 */
package app.cache3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import app.fetch.graph.SwitchComparator;

public final class TimedCache implements Iterable {
    public final HashMap valuesByKey = new HashMap<>();
    /** The values (valuesByKey), under the name the DNS lookup reads them by. */
    public final HashMap items = valuesByKey;
    public final HashMap expiries = new HashMap<>();
    public final TreeSet order = new TreeSet<>(
            new SwitchComparator(this, 2));

    public void put(Object key, long expiry, Object value) {
        // Replacing an existing key first clears it from all three structures, so the new value
        // and expiry are added fresh.
        if (this.valuesByKey.containsKey(key)) {
            this.valuesByKey.remove(key);
            this.order.remove(key);
            this.expiries.remove(key);
        }

        this.valuesByKey.put(key, value);
        // The expiry is recorded before the key joins the ordered set.
        this.expiries.put(key, expiry);
        this.order.add(key);
    }

    public void evictExpired(long now) {
        ArrayList evicted = new ArrayList();

        // Walks the ordered keys and stops at the first entry that has not expired yet.
        for (Iterator it = this.order.iterator(); it.hasNext(); ) {
            Object next = it.next();
            long exp = (Long) this.expiries.get(next);
            if (exp <= now) {
                // Removing through the iterator keeps the TreeSet walk valid while entries are
                // deleted.
                it.remove();
                this.expiries.remove(next);
                evicted.add(this.valuesByKey.remove(next));
            } else {
                break;
            }
        }
    }

    @Override
    public Iterator iterator() {
        return new app.cache3.EntryIterator(this);
    }
}
