/*
 * Presents several collections as one, in array order, without copying them. size adds up their
 * current sizes on each call, and iteration walks them through ChainedIterator.
 */
package app.util4;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ChainedCollection extends AbstractCollection {

    public final Collection[] collections;

    @Override
    public Iterator iterator() {
        return new ChainedIterator(this);
    }

    @Override
    public int size() {
        int result = 0;
        for (Collection collection : collections)
            result += collection.size();
        return result;
    }
}
