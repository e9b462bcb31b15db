package storage;

/** The store of events waiting to be sent to their delivery target. */
public interface PendingEventStore {
}
