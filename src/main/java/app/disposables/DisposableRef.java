package app.disposables;

/**
 * The handle of scheduled work: dispose calls it off, isDisposed tells whether it was.
 */
public interface DisposableRef {
    void dispose();

    boolean isDisposed();
}
