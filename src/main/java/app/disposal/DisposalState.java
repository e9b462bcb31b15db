package app.disposal;

import app.disposables.DisposableRef;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for a slot holding the handle of scheduled work: DISPOSED marks a slot whose work was
 * called off, validate accepts a first handle only, and replace swaps the handle unless the slot
 * was disposed (then the new handle is disposed at once).
 */
public final class DisposalState {
    /** The handle a disposed slot holds. */
    public static final DisposableRef DISPOSED = new DisposableRef() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }

        @Override
        public String toString() {
            return "DISPOSED";
        }
    };

    private DisposalState() {
    }

    /**
     * True when {@code next} may be set into a slot holding {@code current}: only when the slot is
     * empty. A second handle is disposed and reported as a programming error.
     */
    public static boolean validate(DisposableRef current, DisposableRef next) {
        if (next == null) {
            report(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            if (current != DISPOSED) {
                report(new IllegalStateException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    /** Puts {@code next} into the slot; false (and {@code next} disposed) when the slot was disposed. */
    public static boolean replace(AtomicReference<DisposableRef> slot, DisposableRef next) {
        while (true) {
            DisposableRef current = slot.get();
            if (current == DISPOSED) {
                if (next != null) {
                    next.dispose();
                }
                return false;
            }
            if (slot.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    private static void report(Throwable error) {
        error.printStackTrace();
    }
}
