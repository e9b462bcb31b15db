package app.transport.store;

import app.sync.ValueListener;
import app.transport.model.EventItem;
import app.transport.model.EventRecord;

/** A step run in an event store transaction; kind 0 stores one event for its destination. */
public final class TransactionTask implements ValueListener {
    public final EventStore store;
    public final EventRecord record;
    public final EventItem item;
    public final int kind;

    public TransactionTask(EventStore store, EventRecord record, EventItem item, int kind) {
        this.store = store;
        this.record = record;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                store.persist(item, record);
                return null;
            default:
                throw new IllegalStateException("Unknown transaction kind " + kind);
        }
    }
}
