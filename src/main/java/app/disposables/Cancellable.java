package app.disposables;

import app.rx.dispose.DisposableResource;

/**
 * Work that can be called off: cancel stops it, isCancelled tells whether it was. It is a
 * DisposableResource too (dispose is cancel, isDisposed is isCancelled): an implementation
 * writes one of the two pairs, and the other pair goes through it.
 */
public interface Cancellable extends DisposableResource {
    default void cancel() {
        dispose();
    }

    default boolean isCancelled() {
        return isDisposed();
    }

    @Override
    default void dispose() {
        cancel();
    }

    @Override
    default boolean isDisposed() {
        return isCancelled();
    }
}
