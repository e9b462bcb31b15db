// Written from its callers: the session's orders, whose iterator MainScreen walks as an ItemIterator (hasMore, next)
package app.collections;

public final class ItemList extends java.util.ArrayList {
    @Override
    public java.util.Iterator iterator() {
        return new ItemIterator(super.iterator());
    }
}
