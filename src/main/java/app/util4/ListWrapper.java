package app.util4;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a list, tagged with the kind its maker gave it; changes to the list show through. */
public final class ListWrapper extends AbstractList {
    public final List list;
    public final int kind;

    public ListWrapper(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
