package reactivehelper;

import reactivedisposable.StreamHandle;
import reactiveobserver.HandleHolder;

/** Puts a subscription handle into its slot once; a handle for a filled slot is cancelled at once. */
public final class HandleSlots {
    private HandleSlots() {
    }

    public static boolean assign(HandleHolder holder, StreamHandle handle) {
        if (handle == null) {
            throw new NullPointerException("handle is null");
        }
        if (!holder.compareAndSet(null, handle)) {
            handle.dispose();
            return false;
        }
        return true;
    }
}
