/*
 * A view over an ArrayList that reports at most MAX_SIZE elements, so iterating over 25 items
 * stops after 10.
 */
package app.util4;

import java.util.AbstractList;
import java.util.ArrayList;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class LimitedList extends AbstractList {

    private static final int MAX_SIZE = 10;

    public final ArrayList list;

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return Math.min(list.size(), MAX_SIZE);
    }
}
