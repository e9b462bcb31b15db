package app.positions;

import app.counter.Counter;
import app.imagepicker.ConsumerDispatcher;
import java.util.HashMap;

/**
 * Tracks the list row of each id: value counts the rows handed out, positions keeps the first row
 * of each id, pending holds an id asked for before its row existed, and callback scrolls to a row.
 */
public final class PositionTracker extends Counter {
    public final HashMap positions = new HashMap();
    public final ConsumerDispatcher callback;
    public Object pending;

    public PositionTracker(ConsumerDispatcher callback) {
        this.callback = callback;
    }
}
