package reactivedisposable;

/** A handle on a running stream subscription that can be cancelled; cancelling twice does nothing more. */
public interface StreamHandle {
    void dispose();

    boolean isDisposed();
}
