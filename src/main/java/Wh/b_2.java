package Wh;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for subscription handles: b ends a handle (or the one a holder keeps), e sets a holder's
 * handle once, i puts a new handle into a holder and ends the one it replaces.
 */
public final class b_2 {

    private b_2() {
    }

    /** Marks a holder whose handle has been ended, so later handles are ended too. */
    private static final Object DISPOSED = new Object();

    /** Ends the given handle, or the handle an AtomicReference holds; null does nothing. */
    @SuppressWarnings("unchecked")
    public static boolean b(Object handle) {
        if (handle == null) return false;
        if (handle instanceof AtomicReference) {
            Object current = ((AtomicReference<Object>) handle).getAndSet(DISPOSED);
            if (current instanceof Th.c_2) {
                ((Th.c_2) current).c();
                return true;
            }
            return false;
        }
        if (handle instanceof Th.c_2) {
            ((Th.c_2) handle).c();
            return true;
        }
        return false;
    }

    /**
     * Sets the holder's handle if it has none yet. A second handle is ended at once and reported
     * as a protocol error; a handle given to an ended holder is ended at once without a report.
     */
    @SuppressWarnings("unchecked")
    public static boolean e(Object holder, Th.c_2 disposable) {
        if (disposable == null) throw new NullPointerException("disposable is null");
        AtomicReference<Object> field = asHolder(holder);
        if (field.compareAndSet(null, disposable)) return true;
        disposable.c();
        if (field.get() != DISPOSED) {
            app.flow.FlowUtils.reportError(new IllegalStateException("Disposable already set!"));
        }
        return false;
    }

    /** Puts the new handle into the holder and ends the one it replaces. */
    public static boolean i(Object holder, Th.c_2 disposable) {
        AtomicReference<Object> field = asHolder(holder);
        for (;;) {
            Object previous = field.get();
            if (previous == DISPOSED) {
                if (disposable != null) disposable.c();
                return false;
            }
            if (field.compareAndSet(previous, disposable)) {
                if (previous instanceof Th.c_2 && previous != disposable) {
                    ((Th.c_2) previous).c();
                }
                return true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static AtomicReference<Object> asHolder(Object holder) {
        if (holder instanceof AtomicReference) return (AtomicReference<Object>) holder;
        throw new IllegalArgumentException(holder + " does not hold a subscription");
    }
}
