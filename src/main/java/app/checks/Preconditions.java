package app.checks;


import checks.Checks;
import android.os.Looper;

/**
 * Checks of arguments and state; each throws when its condition fails and otherwise returns the
 * value it checked.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static int verifyPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static void checkMainThread(String message) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException(message);
        }
    }
}
