package events;

import app.storage.KeyValueStore;

/** Keeps server events that failed to send in storage, so they can be sent later. */
public class EventArchiver {
    /** Where failed events are archived; null keeps nothing. */
    public final KeyValueStore storage;

    public EventArchiver(KeyValueStore storage) {
        this.storage = storage;
    }
}
