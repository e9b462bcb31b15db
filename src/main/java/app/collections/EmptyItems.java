package app.collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty list of items a source gives when it has nothing cached; one shared instance. */
public final class EmptyItems extends AbstractList<Object> implements RandomAccess {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list has no item " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
