/*
 * Walks a TimedCache in the order of its sorted key set, pairing each key with its value from
 * valuesByKey as a SimpleEntry. remove deletes the last returned key from all three of the cache's
 * structures so they stay in step.
 */
package app.cache3;

import java.util.Iterator;

import app.util4.SimpleEntry;

public final class EntryIterator implements Iterator {
    public boolean removable;
    public Object current;
    public final TimedCache owner;
    public final Iterator delegate;

    public EntryIterator(TimedCache owner) {
        this.owner = owner;
        delegate = owner.order
                .iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        // Allows exactly one remove; remove clears the flag again, so a second remove without a
        // new next throws.
        removable = true;
        current = delegate.next();
        Object value = owner.valuesByKey.get(current);
        return new SimpleEntry(current, value);
    }

    @Override
    public void remove() {
        if (!removable) {
            throw new IllegalStateException("remove() can only be called once per call to next().");
        }
        delegate.remove();
        owner.valuesByKey.remove(current);
        owner.expiries.remove(current);
        removable = false;
        current = null;
    }
}
