package app.sync;

/** The state a SyncManager starts in, by its number (0 for a new manager that has not run yet). */
public final class SyncState {
    public final int value;

    public SyncState(int value) {
        this.value = value;
    }
}
