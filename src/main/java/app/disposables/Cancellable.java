package app.disposables;

/**
 * Work that can be called off: cancel stops it, isCancelled tells whether it was.
 * dispose and isDisposed are the same two acts under the names the rx code calls them by.
 */
public interface Cancellable {
    void cancel();

    boolean isCancelled();

    default void dispose() {
        cancel();
    }

    default boolean isDisposed() {
        return isCancelled();
    }
}
