package handling;

import upstream.HandleReference;
import handles.Handle;
import handleutil.ReleasedHandle;

/** Puts a handle into its slot once; a second handle for a filled slot is let go of at once. */
public final class HandleHelper {
    private HandleHelper() {
    }

    /** True when the handle was put in the empty slot; otherwise it is disposed and false returned. */
    public static boolean setOnce(HandleReference field, Handle next) {
        if (next == null) {
            throw new NullPointerException("handle is null");
        }
        if (!field.compareAndSet(null, next)) {
            next.dispose();
            return false;
        }
        return true;
    }

    /** Lets go of the handle in the slot, if any; the slot stays filled, so a later handle is let go of too. */
    public static void dispose(HandleReference field) {
        Handle current = field.getAndSet(ReleasedHandle.INSTANCE);
        if (current != null) {
            current.dispose();
        }
    }
}
