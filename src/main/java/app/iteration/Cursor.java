package app.iteration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a snapshot of a collection (such as the session's orders) in order; valid tells whether
 * next() still has an item, so callers can read it as a field.
 */
public final class Cursor<T> implements Iterator<T> {
    private final List<T> items;
    private int index;
    /** True while there is an item left for next(). */
    public boolean valid;

    public Cursor(Collection<? extends T> items) {
        this.items = new ArrayList<>(items);
        this.valid = !this.items.isEmpty();
    }

    @Override
    public boolean hasNext() {
        return valid;
    }

    @Override
    public T next() {
        if (!valid) {
            throw new NoSuchElementException();
        }
        T item = items.get(index++);
        valid = index < items.size();
        return item;
    }
}
