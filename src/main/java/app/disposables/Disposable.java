package app.disposables;

/**
 * A subscription or resource that can be let go once; dispose is safe to call more than once. It is
 * a Th.c_2 too (the short-named handle, whose c is dispose), so the short-named code takes it.
 */
public interface Disposable extends Th.c_2 {

    void dispose();

    @Override
    boolean isDisposed();

    @Override
    default void c() {
        dispose();
    }
}
