// Written from its callers: the order comparator OrderStatusTracker sorts its tracked orders with.
package comparators;

import app.passenger.PassengerOrder;

import java.util.Comparator;

/**
 * Orders compared for the status tracker (kind 6): the newest order first, by the time it was
 * created, so the first element is the order the tracker shows.
 */
public final class OrderComparator implements Comparator<Object> {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((PassengerOrder) second).getCreatedAt(), ((PassengerOrder) first).getCreatedAt());
    }
}
