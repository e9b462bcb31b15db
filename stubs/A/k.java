// Stand-in for androidx.collection's SimpleArrayMap (androidx.collection internals), under its shortened name A.k.
package A;

import java.util.ArrayList;
import java.util.Objects;

/** A map kept as two parallel lists: get, put and remove by key; e, k and i by index. */
public class k {
    final ArrayList<Object> keys;
    final ArrayList<Object> values;

    public k(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    /** The index of the key, or -1. */
    public int e(Object key) {
        for (int i = 0; i < keys.size(); i++) {
            if (Objects.equals(keys.get(i), key)) {
                return i;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int index = e(key);
        return index >= 0 ? values.get(index) : null;
    }

    /** Sets the key's value; gives the value it replaced, or null. */
    public Object put(Object key, Object value) {
        int index = e(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    /** Removes the key; gives its value, or null. */
    public Object remove(Object key) {
        int index = e(key);
        return index >= 0 ? i(index) : null;
    }

    /** The value at the index. */
    public Object k(int index) {
        return values.get(index);
    }

    /** Removes the entry at the index; gives its value. */
    public Object i(int index) {
        keys.remove(index);
        return values.remove(index);
    }

    public int size() {
        return keys.size();
    }
}
