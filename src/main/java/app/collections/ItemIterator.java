// Written from its callers: the iterator over the session's orders MainScreen walks (hasMore, next)
package app.collections;

public final class ItemIterator implements java.util.Iterator {
    private final java.util.Iterator source;
    public boolean hasMore;

    public ItemIterator(java.util.Iterator source) {
        this.source = source;
        this.hasMore = source.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        Object value = source.next();
        hasMore = source.hasNext();
        return value;
    }
}
