package lists;

import java.util.ArrayList;
import java.util.List;

/** Null-safe list helpers: a copy, the first element, emptiness. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A new list with the same elements; null gives an empty list. */
    public static <T> ArrayList<T> copyOf(List<? extends T> items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    /** The first element, or null for a null or empty list. */
    public static Object first(List<?> items) {
        return items == null || items.isEmpty() ? null : items.get(0);
    }

    public static boolean isEmpty(List<?> items) {
        return items == null || items.isEmpty();
    }
}
