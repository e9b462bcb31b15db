package app.disposables;

/**
 * A subscription or resource that can be let go once; dispose is safe to call more than once.
 */
public interface Disposable {

    void dispose();

    boolean isDisposed();
}
