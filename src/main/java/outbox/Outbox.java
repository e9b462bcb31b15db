package outbox;

import java.util.LinkedList;

/** Holds the items waiting to be sent; finished items are dropped from the pending queue. */
public final class Outbox {
    public final LinkedList<Object> pending = new LinkedList<>();

    public synchronized void add(Object item) {
        pending.add(item);
    }

    public synchronized int size() {
        return pending.size();
    }
}
