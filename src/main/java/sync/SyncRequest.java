package sync;

/** A request to sync stored data with the server. */
public final class SyncRequest {
}
