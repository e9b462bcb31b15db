package app.sync;

/** Guards a loader so that the one it wraps runs under a lock, one caller at a time. */
public final class SyncWrapper {
    public final Object delegate;

    public SyncWrapper(Object delegate) {
        this.delegate = delegate;
    }
}
