package guard;

import android.util.Log;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Shields the app from code that keeps failing: a failure handed to handle marks its object (or
 * class) as crashing, and callers skip marked objects from then on instead of failing again.
 */
public final class ReflectionGuard {

    private static final String TAG = "ReflectionGuard";
    private static final Set<Object> crashing = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<Object, Boolean>()));
    private static volatile boolean enabled = true;

    private ReflectionGuard() {
    }

    /** Turns the shield on or off; while off, failures are rethrown instead of recorded. */
    public static void setEnabled(boolean on) {
        enabled = on;
    }

    /** Whether the object or class has failed before and should be skipped. */
    public static boolean isCrashing(Object target) {
        return target != null && crashing.contains(target);
    }

    public static boolean isObjectCrashing(Object target) {
        return isCrashing(target);
    }

    public static boolean isBlocked(Object target) {
        return isCrashing(target);
    }

    public static boolean isDisabled(Object target) {
        return isCrashing(target);
    }

    /** Records the failure of the object or class and marks it as crashing. */
    public static void handle(Throwable error, Object target) {
        if (!enabled) {
            if (error instanceof RuntimeException) {
                throw (RuntimeException) error;
            }
            if (error instanceof Error) {
                throw (Error) error;
            }
            throw new RuntimeException(error);
        }
        if (target != null) {
            crashing.add(target);
        }
        report(error);
    }

    public static void handleThrowable(Throwable error, Object target) {
        handle(error, target);
    }

    public static void handleFailure(Throwable error, Object target) {
        handle(error, target);
    }

    /** Records the failure of the object or class, as handle does. */
    public static void report(Throwable error, Object target) {
        handle(error, target);
    }

    /** Logs a failure the shield caught. */
    public static void report(Throwable error) {
        Log.w(TAG, "Caught a failure in shielded code", error);
    }

    /** Forgets every mark (for a fresh start). */
    public static void reset() {
        crashing.clear();
    }
}
