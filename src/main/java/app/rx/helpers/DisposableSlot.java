package app.rx.helpers;

import app.rx.dispose.DisposableResource;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the handle of the stage now running: update puts a new one in (disposing the one before),
 * and once the slot is disposed any handle put in is disposed at once.
 */
public final class DisposableSlot extends AtomicReference<Object> implements DisposableResource {
    public final int kind;

    public DisposableSlot(int kind) {
        this.kind = kind;
    }

    /** Puts handle in place of the current one, which is disposed; false when the slot is disposed. */
    public boolean update(DisposableResource handle) {
        while (true) {
            Object current = get();
            if (DisposalHelper.isDisposed(current)) {
                if (handle != null) {
                    handle.dispose();
                }
                return false;
            }
            if (compareAndSet(current, handle)) {
                if (current instanceof DisposableResource) {
                    ((DisposableResource) current).dispose();
                }
                return true;
            }
        }
    }

    @Override
    public void dispose() {
        DisposalHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposalHelper.isDisposed(get());
    }
}
