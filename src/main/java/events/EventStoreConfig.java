// Written from its callers: the event store's settings (ListenerAdapter kind 28 reads maxEventAge).
package events;

/** Settings of the transport log's event store. */
public final class EventStoreConfig {
    /** How long a stored event is kept before it expires, in milliseconds (7 days). */
    public long maxEventAge = 7L * 24 * 60 * 60 * 1000;
}
