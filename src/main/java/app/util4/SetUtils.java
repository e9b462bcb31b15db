package app.util4;

import java.util.Collection;

/** Set helpers: whether two collections share an element (a null on either side shares none). */
public final class SetUtils {
    private SetUtils() {
    }

    public static boolean containsAny(Collection<?> items, Collection<?> candidates) {
        if (items == null || candidates == null || items.isEmpty() || candidates.isEmpty()) return false;
        for (Object candidate : candidates) {
            if (items.contains(candidate)) return true;
        }
        return false;
    }
}
