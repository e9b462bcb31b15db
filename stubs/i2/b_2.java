// Stand-in for the Facebook Android SDK: CrashHandler under its short name.
package i2;

import android.util.Log;

/**
 * The uncaught-exception handler the crash-report feature installs: it logs the crash and hands
 * it on to the handler that was the default before (which stays in the chain).
 */
public final class b_2 implements Thread.UncaughtExceptionHandler {
    /** The lock the install runs under. */
    public static final Object b = new Object();
    /** The installed handler; null until it is installed. */
    public static b_2 c;

    private final Thread.UncaughtExceptionHandler previous;

    public b_2(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Log.e("i2.b", "Uncaught exception in " + thread.getName(), error);
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
