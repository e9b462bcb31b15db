package handleutil;

import handles.Handle;

/** Helpers for handles on running work. */
public final class Handles {

    private Handles() {
    }

    /** Lets go of the handle unless it is null or already let go of. */
    public static void release(Handle handle) {
        if (handle != null && !handle.isDisposed()) {
            handle.dispose();
        }
    }
}
