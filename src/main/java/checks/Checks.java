package checks;

import android.os.Looper;

import java.util.Collection;

/**
 * Argument and state checks: each returns normally when the check holds and throws with the given
 * message when it doesn't.
 */
public final class Checks {

    private Checks() {
    }

    /** Throws IllegalArgumentException with the message when the condition is false. */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        return requireNonNull(value, "null reference");
    }

    public static <T> T checkNotNull(T value, String message) {
        return requireNonNull(value, message);
    }

    public static <T> T checkNotNull(T value) {
        return requireNonNull(value, "null reference");
    }

    public static <T> T notNull(T value, String message) {
        return requireNonNull(value, message);
    }

    public static <T> T check(T value, String message) {
        return requireNonNull(value, message);
    }

    /** For values a dependency provider gave: null means the provider broke its contract. */
    public static <T> T requireProvided(T value) {
        return requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Returns the string when it has text; throws IllegalArgumentException when null or empty. */
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Throws IllegalStateException with the message when not called on the main thread. */
    public static void checkMainThread(String message) {
        Looper main = Looper.getMainLooper();
        if (main == null || main.getThread() != Thread.currentThread()) {
            throw new IllegalStateException(message);
        }
    }

    public static boolean hasItems(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
