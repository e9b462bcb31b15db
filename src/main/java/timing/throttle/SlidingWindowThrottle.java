/*
 * Throttle that allows at most capacity sends in flight. A send stops counting only once windowMs
 * has passed since its ack, so unacked sends count indefinitely. onSent records an interval,
 * onAcked marks it through the id map, and getDelay prunes expired intervals, counts the rest, and
 * returns 0, the wait until enough intervals expire, or -1.
 */
package timing.throttle;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

public final class SlidingWindowThrottle implements Throttle {
    public final long windowMs;
    public final long capacity;
    public final TreeSet windows;
    /**
     * Lets onAcked find an interval by id; acks for unknown or pruned ids are ignored.
     */
    public final HashMap windowsById;


    public SlidingWindowThrottle(long windowMs, long capacity) {
        // The set is ordered by start time and then by id, so sends with the same start are all
        // kept in it, as in the id map.
        windows = new TreeSet(Comparator.comparingLong(new LongKeyExtractor(0))
                .thenComparingLong(slot -> ((Interval) slot).id));
        windowsById = new HashMap();
        this.windowMs = windowMs;
        this.capacity = capacity;
    }

    @Override
    public void onSent(long key, long id) {
        Interval slot = new Interval(key, id);
        windows.add(slot);
        windowsById.put(id, slot);
    }

    @Override
    public void onAcked(long key, long id) {
        Interval slot = ((Interval) windowsById.get(id));
        if (slot != null) {
            slot.acked = true;
            slot.ackedTime = key;
        }
    }

    @Override
    public long getDelay(long key) {
        Iterator iterator = windows.iterator();
        while (iterator.hasNext()) {
            Interval slot = ((Interval) iterator.next());
            // With windowMs 1000 at key 5000, an interval acked at 3900 is dropped and one acked
            // at 4500 stays.
            if (slot.acked && slot.ackedTime < (key - windowMs)) {
                iterator.remove();
                windowsById.remove(slot.id);
            }
        }

        long load = 0L;
        Iterator<Interval> allWindows = windows.iterator();
        while (allWindows.hasNext()) {
            Interval slot = allWindows.next();
            load++;
        }

        // Negative when over capacity: capacity 2 with 3 held gives -1.
        long available = (capacity - load);
        if (available >= 1) {
            return 0L;
        }

        Iterator<Interval> ackedOrdered = windows.iterator();
        while (ackedOrdered.hasNext()) {
            Interval slot = ackedOrdered.next();
            // Walks in start order; with available -1, the second acked interval met supplies the
            // wait.
            if (slot.acked) {
                available += 1;
                if (available >= 1) {
                    // Remaining intervals were acked at or after key minus windowMs, so this is
                    // never negative.
                    return (slot.ackedTime + windowMs - key);
                }
            }
        }

        // Too few acked intervals to get back under capacity, so no wait can be given.
        return -1L;
    }
}
