package app.threads;

import android.os.Looper;

/**
 * Thread checks for work that must not run on the main thread (file and network access).
 */
public final class ActionProvider {

    private ActionProvider() {
    }

    private static boolean onMainThread() {
        Looper main = Looper.getMainLooper();
        return main != null && main.getThread() == Thread.currentThread();
    }

    /** Throws when called on the main thread; blocking network calls must run on an IO thread. */
    public static void assertIoThread() {
        if (onMainThread()) {
            throw new IllegalStateException("Must be called on an IO thread, not on the main thread.");
        }
    }

    /** Throws when called on the main thread; file work must run on a worker thread. */
    public static void assertWorkerThread() {
        if (onMainThread()) {
            throw new IllegalStateException("Must be called on a worker thread, not on the main thread.");
        }
    }
}
