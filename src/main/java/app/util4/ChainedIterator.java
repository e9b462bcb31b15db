/*
 * Walks the collections of a ChainedCollection one after another, keeping current on an iterator
 * that still has elements.
 */
package app.util4;

import java.util.Iterator;

public final class ChainedIterator implements Iterator {

    public final ChainedCollection source;
    public int index;
    public Iterator current;

    public ChainedIterator(ChainedCollection source) {
        this.source = source;
        this.index = -1;
        this.current = null;
        // Starting index at -1 and advancing here opens the first non-empty collection, so hasNext
        // is already right before the first next.
        advance();
    }

    // Moves to the next collection that still has elements.
    public final void advance() {
        while ((current == null || !current.hasNext()) && index + 1 < source.collections.length)
            current = source.collections[++index].iterator();

        if (index >= source.collections.length)
            current = null;
    }

    @Override
    public boolean hasNext() {
        return current != null && current.hasNext();
    }

    @Override
    public Object next() {
        var result = current.next();
        // Advancing after each element skips past an exhausted collection and any empty ones that
        // follow it.
        advance();
        return result;
    }
}
