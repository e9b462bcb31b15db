package app.disposables;

/**
 * Work that can be called off: cancel stops it, isCancelled tells whether it was.
 */
public interface Cancellable {
    void cancel();

    boolean isCancelled();
}
