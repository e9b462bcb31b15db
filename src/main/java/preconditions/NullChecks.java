package preconditions;

import java.util.Collection;
import java.util.Map;

/** Checks of values that must be there: each returns the value, or throws with the given message. */
public final class NullChecks {

    private NullChecks() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /** For arguments: a null one is an IllegalArgumentException. */
    public static <T> T requireArgument(T value, String message) {
        if (value == null) throw new IllegalArgumentException(message);
        return value;
    }

    /** For what a dependency provider returned, which must never be null. */
    public static <T> T requireProvided(T value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    /** Whether value is null or holds nothing (an empty text, collection or map, a pickup with no waypoint). */
    public static boolean isNull(Object value) {
        if (value == null) return true;
        if (value instanceof CharSequence) return ((CharSequence) value).length() == 0;
        if (value instanceof Collection) return ((Collection<?>) value).isEmpty();
        if (value instanceof Map) return ((Map<?, ?>) value).isEmpty();
        if (value instanceof pickup.PickupWaypoint) return ((pickup.PickupWaypoint) value).address == null;
        return false;
    }
}
