package app.disposables;

/**
 * A subscription or resource that can be let go once; dispose is safe to call more than once. It is
 * a Cancellable (cancel is dispose), so the observers' onSubscribe takes it, and a Th.c_2 too (the
 * short-named handle, whose c is dispose), so the short-named code takes it, and a
 * SubscriptionHandle. An implementation writes dispose/isDisposed or cancel/isCancelled.
 */
public interface Disposable extends Cancellable, Th.c_2, disposables.SubscriptionHandle {

    @Override
    default void dispose() {
        cancel();
    }

    @Override
    default boolean isDisposed() {
        return isCancelled();
    }

    @Override
    default void c() {
        dispose();
    }
}
