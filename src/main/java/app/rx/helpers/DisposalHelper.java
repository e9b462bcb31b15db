package app.rx.helpers;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.disposables.DisposableHandle;
import app.rx.dispose.DisposableResource;

/**
 * Keeps the upstream handle of an observer in an AtomicReference: it is set once (or replaced, for
 * an observer that subscribes to one source after another), and disposing swaps in a shared
 * DISPOSED marker, so a handle that arrives after disposal is disposed at once.
 * Works for both handle types (DisposableResource and DisposableHandle).
 */
public final class DisposalHelper {
    /** The value of a reference whose handle has been disposed. */
    public static final Disposed DISPOSED = new Disposed();

    private DisposalHelper() {
    }

    public static boolean isDisposed(Object handle) {
        return handle == DISPOSED;
    }

    /**
     * Stores handle when the reference is still empty and returns true. Otherwise handle is
     * disposed and false is returned (the reference was disposed, or a handle was already set).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean setOnce(AtomicReference reference, Object handle) {
        Objects.requireNonNull(handle, "d is null");
        if (reference.compareAndSet(null, handle)) {
            return true;
        }
        disposeHandle(handle);
        return false;
    }

    /**
     * Stores handle in place of the one held (which is not disposed) and returns true; when the
     * reference was disposed, handle is disposed and false is returned.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean replace(AtomicReference reference, Object handle) {
        for (;;) {
            Object current = reference.get();
            if (current == DISPOSED) {
                disposeHandle(handle);
                return false;
            }
            if (reference.compareAndSet(current, handle)) {
                return true;
            }
        }
    }

    /** Disposes the stored handle; true when this call did it, false when already disposed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean dispose(AtomicReference reference) {
        Object current = reference.get();
        if (current != DISPOSED) {
            current = reference.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    disposeHandle(current);
                }
                return true;
            }
        }
        return false;
    }

    private static void disposeHandle(Object handle) {
        if (handle instanceof DisposableResource) {
            ((DisposableResource) handle).dispose();
        } else if (handle instanceof DisposableHandle) {
            ((DisposableHandle) handle).dispose();
        }
    }

    /** The DISPOSED marker; disposing it again does nothing. */
    public static final class Disposed implements DisposableResource, DisposableHandle {
        private Disposed() {
        }

        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    }
}
