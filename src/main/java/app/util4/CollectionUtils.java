package app.util4;

import app.functional.ValueMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/** Null-safe collection helpers: emptiness checks, the first element, and mapping into a new list. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isNullOrEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isEmpty(Collection<?> items) {
        return isNullOrEmpty(items);
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return !isNullOrEmpty(items);
    }

    /** The first element, or null for a null or empty collection. */
    public static Object firstOrNull(Collection<?> items) {
        if (isNullOrEmpty(items)) return null;
        return items.iterator().next();
    }

    /** Each element mapped, in iteration order; a null collection gives an empty list. */
    public static ArrayList map(Collection<?> items, Function mapper) {
        ArrayList<Object> out = new ArrayList<>(items == null ? 0 : items.size());
        if (items != null) {
            for (Object item : items) {
                out.add(mapper.apply(item));
            }
        }
        return out;
    }

    public static ArrayList<Object> mapAll(List<?> items, ValueMapper mapper) {
        ArrayList<Object> out = new ArrayList<>(items == null ? 0 : items.size());
        if (items != null) {
            for (Object item : items) {
                out.add(mapper.apply(item));
            }
        }
        return out;
    }

    /** A new list of each element mapped, in order; a null list gives an empty list. */
    public static ArrayList<Object> fromList(List<?> items, Function mapper) {
        return map(items, mapper);
    }

    /** The set itself, or fallback when it is null or empty. */
    public static Set<?> fromSet(Set<?> items, Set<?> fallback) {
        return items == null || items.isEmpty() ? fallback : items;
    }
}
