package disposal;

import app.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Disposes what an AtomicReference holds and keeps it disposed: DISPOSED marks a slot whose
 * content was disposed, so a later set disposes the new value at once.
 */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }

    /** Puts next in the slot and disposes what it held; false (and next disposed) if the slot was disposed. */
    public static boolean set(AtomicReference<Disposable> field, Disposable next) {
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (next != null) next.dispose();
                return false;
            }
            if (field.compareAndSet(current, next)) {
                if (current != null) current.dispose();
                return true;
            }
        }
    }

    /** Puts next in an empty slot; a slot already set is a protocol error, and next is disposed. */
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable next) {
        if (next == null) throw new NullPointerException("d is null");
        if (!field.compareAndSet(null, next)) {
            next.dispose();
            if (field.get() != DISPOSED) reportDisposableSet();
            return false;
        }
        return true;
    }

    /** Puts next in the slot without disposing what it held; false if the slot was disposed. */
    public static boolean replace(AtomicReference<Disposable> field, Disposable next) {
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (next != null) next.dispose();
                return false;
            }
            if (field.compareAndSet(current, next)) return true;
        }
    }

    /** Marks the slot disposed and disposes what it held; false if it was already disposed. */
    public static boolean dispose(AtomicReference<Disposable> field) {
        Disposable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) current.dispose();
                return true;
            }
        }
        return false;
    }

    /** Disposes a handle kept in a plain field; false when there is none or it was already disposed. */
    public static boolean dispose(app.disposables.Cancellable handle) {
        if (handle == null || handle.isDisposed()) {
            return false;
        }
        handle.dispose();
        return true;
    }

    /** True when next may be taken as the upstream: current must be null and next non-null. */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            reportError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            reportDisposableSet();
            return false;
        }
        return true;
    }

    public static void reportDisposableSet() {
        reportError(new IllegalStateException("Disposable already set!"));
    }

    private static void reportError(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) handler.uncaughtException(thread, error);
    }

    @Override
    public void dispose() {
        // DISPOSED is already disposed.
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
