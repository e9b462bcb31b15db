package timing.throttle;

import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

public final class SortedSlotThrottle implements Throttle {
    public final long windowMs;
    public final long capacity;
    public final TreeSet slots;

    /**
     * windowMs - sliding window where [now - windowMs; now]
     * capacity - number of slots inside window. One slot = one send
     */
    public SortedSlotThrottle(long windowMs, long capacity) {
        // Ordered by send time and then by id, so sends with the same time are kept as separate slots.
        slots = new TreeSet<>(Comparator.comparingLong(new LongKeyExtractor(1)).thenComparingLong(slot -> ((Slot) slot).id));
        this.windowMs = windowMs;
        this.capacity = capacity;
    }

    @Override
    public void onSent(long key, long id) {
        Slot slot = new Slot(key, id);
        slots.add(slot);
    }

    @Override
    public void onAcked(long key, long id) {
    }

    @Override
    public long getDelay(long key) {
        Iterator iterator = slots.iterator();
        while (iterator.hasNext()) {
            Slot slot = ((Slot) iterator.next());
            // Slots are sorted, so pruning stops at the first slot still inside the window.
            if (slot.sentTime < (key - this.windowMs)) {
                iterator.remove();
            } else {
                break;
            }
        }

        long load = 0L;
        Iterator<Slot> allSlots = slots.iterator();
        while (allSlots.hasNext()) {
            Slot slot = allSlots.next();
            load++;
        }

        long available = (this.capacity - load);
        if (available >= 1) {
            return 0L;
        }

        Iterator<Slot> sortedSlots = slots.iterator();
        while (sortedSlots.hasNext()) {
            Slot slot = sortedSlots.next();
            available += 1;
            if (available >= 1) {
                // The oldest slot frees space first. With a send at 200, a window of 1000 and a
                // key of 900, the wait is 300.
                return (slot.sentTime + this.windowMs - key);
            }
        }

        return -1L;
    }
}
