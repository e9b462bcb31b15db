/*
 * A List that either joins a backing list with a second list or array into one sequence, or keeps
 * a sorted list in its own ArrayList. Every method switches on mode. The sorted mode answers
 * lookups by binary search over this list's own get and size, so it only works while the elements
 * stay in comparator order.
 */
package app.util4;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class CompositeList extends AbstractList {

    // 0: backing followed by the list in extra,
    // 1: backing followed by the array in extra,
    // 2: sorted list ordered by the comparator in extra.
    public final int mode;
    public final List backing;
    public final Object extra;

    public CompositeList(List backing, Object extra, int mode) {
        this.mode = mode;
        this.backing = backing;
        this.extra = extra;
    }

    /**
     * Starts an empty sorted list (mode 2) ordered by the given comparator.
     */
    public CompositeList(Comparator comparator) {
        mode = 2;
        backing = new ArrayList();
        extra = comparator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean add(Object e) {
        switch (mode) {
            case 2:
                int index = Collections.binarySearch(this, e, (Comparator) extra);
                // A miss returns -(insertion point) - 1. Adding 4 to [1, 3, 5] returns -3, which
                // gives index 2 and the list [1, 3, 4, 5]. An element the comparator ranks equal
                // to an existing one is inserted at the match the search found.
                if (index < 0)
                    index = -(index + 1);
                ((ArrayList) backing).add(index, e);
                return true;
            default:
                // Modes 0 and 1 use AbstractList.add, which throws UnsupportedOperationException.
                return super.add(e);
        }
    }

    @Override
    public void clear() {
        switch (mode) {
            case 2:
                ((ArrayList) backing).clear();
                break;
            default:
                super.clear();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean contains(Object o) {
        switch (mode) {
            case 2:
                int index = Collections.binarySearch(this, o, (Comparator) extra);
                // Matches by comparator order, not equals, so any element ranked equal counts as
                // contained.
                return index >= 0;
            default:
                return super.contains(o);
        }
    }

    @Override
    public Object get(int index) {
        switch (mode) {
            case 0:
                int size0 = backing.size();
                // Indexes past the backing list continue into extra: with a backing size of 3,
                // index 4 reads element 1 of extra.
                return index < size0
                        ? backing.get(index)
                        : ((List) extra).get(index - size0);
            case 1:
                int size1 = backing.size();
                return index < size1
                        ? backing.get(index)
                        : ((Object[]) extra)[index - size1];
            default:
                return ((ArrayList) backing).get(index);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public int indexOf(Object element) {
        switch (mode) {
            case 2:
                // An absent element returns binarySearch's negative insertion code, not
                // necessarily -1.
                return Collections.binarySearch(this, element, (Comparator) extra);
            default:
                return super.indexOf(element);
        }
    }

    @Override
    public Object remove(int index) {
        switch (mode) {
            case 2:
                return ((ArrayList) backing).remove(index);
            default:
                return super.remove(index);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean remove(Object e) {
        switch (mode) {
            case 2:
                int index = Collections.binarySearch(this, e, (Comparator) extra);
                // Removes the one element the search lands on; when several elements rank equal,
                // which one it removes is not fixed.
                return index >= 0 && ((ArrayList) backing).remove(index) != null;
            default:
                return super.remove(e);
        }
    }

    @Override
    public int size() {
        switch (mode) {
            case 0:
                int size0 = backing.size();
                return size0 + ((List) extra).size();
            case 1:
                return backing.size() + ((Object[]) extra).length;
            default:
                return ((ArrayList) backing).size();
        }
    }
}
