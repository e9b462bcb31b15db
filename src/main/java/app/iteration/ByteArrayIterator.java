package app.iteration;

import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a container by kind: 0 the child views of a ViewGroup, 2 the items of a list of entries
 * (an Iterable) or of an array.
 */
public final class ByteArrayIterator implements Iterator<Object> {
    public final Object source;
    public final int kind;
    private final Iterator<?> items;
    private int index;

    public ByteArrayIterator(Object source, int kind) {
        this.source = source;
        this.kind = kind;
        if (kind == 0) {
            items = null;
        } else if (kind == 2) {
            items = source instanceof Iterable ? ((Iterable<?>) source).iterator() : null;
        } else {
            throw new IllegalArgumentException("ByteArrayIterator has no kind " + kind);
        }
    }

    @Override
    public boolean hasNext() {
        if (kind == 0) {
            return index < ((ViewGroup) source).getChildCount();
        }
        return items != null ? items.hasNext() : index < ((Object[]) source).length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        if (kind == 0) {
            return ((ViewGroup) source).getChildAt(index++);
        }
        return items != null ? items.next() : ((Object[]) source)[index++];
    }
}
