package status;

/** Outcome of a status sync. */
public enum SyncStatus {
    FAILED
}
