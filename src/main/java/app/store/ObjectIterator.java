package app.store;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks the objects of a registry's id map. It walks the objects the map held when it was made,
 * so the registry may change or clear the map meanwhile; hasMore tells whether any is left.
 */
public final class ObjectIterator implements Iterator {
    private final List<Object> objects;
    private int index;
    public boolean hasMore;

    public ObjectIterator(Map map) {
        this.objects = new ArrayList<Object>(map.values());
        this.hasMore = !objects.isEmpty();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        Object object = objects.get(index++);
        hasMore = index < objects.size();
        return object;
    }
}
