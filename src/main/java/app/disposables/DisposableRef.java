package app.disposables;

/**
 * The handle of scheduled work: dispose calls it off, isDisposed tells whether it was. It is a
 * Cancellable (cancel is dispose), as the observers that are handed it take one.
 */
public interface DisposableRef extends Cancellable {
    @Override
    void dispose();

    @Override
    boolean isDisposed();
}
