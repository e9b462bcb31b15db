package app.disposables;

/**
 * A subscription or resource that can be let go once; dispose is safe to call more than once. It is
 * a Cancellable (cancel is dispose), so the observers' onSubscribe takes it, and a Th.c_2 too (the
 * short-named handle, whose c is dispose), so the short-named code takes it, and a
 * SubscriptionHandle.
 */
public interface Disposable extends Cancellable, Th.c_2, disposables.SubscriptionHandle {

    @Override
    void dispose();

    @Override
    boolean isDisposed();

    @Override
    default void c() {
        dispose();
    }
}
