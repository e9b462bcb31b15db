package threading;

import android.os.Looper;

/** Checks about the thread code runs on. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    /** Fails when called on the main thread, for blocking work such as network I/O. */
    public static void assertBackgroundThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }

    /** Fails when called off the main thread, for work on views. */
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
