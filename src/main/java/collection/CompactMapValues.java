package collection;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/** The values of a CompactMap, as a live view: removing through it removes the entry. */
public final class CompactMapValues<V> extends AbstractCollection<V> {

    private final Collection<V> values;

    CompactMapValues(Collection<V> values) {
        this.values = values;
    }

    @Override
    public Iterator<V> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public void clear() {
        values.clear();
    }
}
