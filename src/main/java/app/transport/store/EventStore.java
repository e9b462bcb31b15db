package app.transport.store;

import app.transport.model.EventItem;
import app.transport.model.EventRecord;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps analytics events until they are sent, per destination. Work on it runs in a transaction:
 * one at a time, under the store's lock.
 */
public final class EventStore {
    private final Map<EventItem, List<EventRecord>> events = new LinkedHashMap<>();

    /** Runs the task alone on the store and gives back its result. */
    public synchronized Object runInTransaction(TransactionTask task) {
        return task.call();
    }

    /** Adds an event for the destination; call it inside a transaction. */
    public synchronized void persist(EventItem item, EventRecord record) {
        List<EventRecord> pending = events.get(item);
        if (pending == null) {
            pending = new ArrayList<>();
            events.put(item, pending);
        }
        pending.add(record);
    }
}
