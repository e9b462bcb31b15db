package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * A script array: elements by index, which may have holes; q() walks the indices that hold an
 * element in order, h(i) gives the element at i (undefined for a hole).
 */
public final class e_2 implements n_2 {
    private final TreeMap<Integer, n_2> elements = new TreeMap<>();

    public e_2() {
    }

    public e_2(java.util.List<? extends n_2> items) {
        for (int i = 0; i < items.size(); i++) {
            set(i, items.get(i));
        }
    }

    public void set(int index, n_2 value) {
        if (index < 0) {
            throw new IllegalArgumentException("Out of bounds index: " + index);
        }
        if (value == null) {
            elements.remove(index);
        } else {
            elements.put(index, value);
        }
    }

    public n_2 h(int index) {
        n_2 value = elements.get(index);
        return value != null ? value : n_2.p;
    }

    public Iterator<Integer> q() {
        return elements.keySet().iterator();
    }

    public int length() {
        return elements.isEmpty() ? 0 : elements.lastKey() + 1;
    }

    @Override
    public String c() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length(); i++) {
            if (i > 0) {
                text.append(',');
            }
            n_2 value = elements.get(i);
            if (value != null && value != n_2.p) {
                text.append(value.c());
            }
        }
        return text.toString();
    }

    @Override
    public String toString() {
        return c();
    }
}
