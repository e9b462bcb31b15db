package rotation;

import java.util.ArrayList;
import java.util.List;

import app.functions.Transform;

/**
 * Gives its items in turn, starting over after the last one, so repeated draws spread over all of
 * them; as a transform it ignores its input and gives the next item.
 */
public final class RoundRobin implements Transform {
    public final List items;
    private int index;

    public RoundRobin(List items) {
        this.items = new ArrayList(items);
    }

    /** The next item in turn; an empty list has none to give. */
    public synchronized Object next() {
        if (items.isEmpty()) {
            throw new IllegalStateException("RoundRobin has no items");
        }
        Object item = items.get(index);
        index = (index + 1) % items.size();
        return item;
    }

    @Override
    public Object apply(Object input) {
        return next();
    }
}
