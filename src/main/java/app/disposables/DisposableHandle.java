package app.disposables;

/**
 * The handle of a subscription: dispose ends it, isDisposed tells whether it has ended.
 */
public interface DisposableHandle {
    void dispose();

    boolean isDisposed();
}
