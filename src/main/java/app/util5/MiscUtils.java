package app.util5;

import java.util.HashSet;
import java.util.List;

/**
 * Collection helpers.
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** The list's distinct elements. */
    public static <T> HashSet<T> toHashSet(List<T> list) {
        return new HashSet<>(list);
    }
}
