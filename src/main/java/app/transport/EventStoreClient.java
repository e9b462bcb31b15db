package app.transport;

import app.transport.model.EventItem;
import app.transport.store.EventStore;

/** The event store with the sender that uploads what the store holds for a destination. */
public final class EventStoreClient {

    /** Schedules an upload of a destination's stored events. */
    public interface Sender {
        void send(EventItem item, int attempt, boolean force);
    }

    public final EventStore store;
    public final Sender sender;

    public EventStoreClient(EventStore store, Sender sender) {
        this.store = store;
        this.sender = sender;
    }
}
