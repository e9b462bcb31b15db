package util;

import java.util.HashMap;

/**
 * HashMap helpers.
 */
public final class HashMaps {
    private HashMaps() {
    }

    /** A map sized to hold expectedSize entries without growing. */
    public static <K, V> HashMap<K, V> withExpectedSize(int expectedSize) {
        int capacity = expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
        return new HashMap<>(capacity);
    }
}
