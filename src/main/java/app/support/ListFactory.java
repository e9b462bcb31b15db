package app.support;

import java.util.ArrayList;

/**
 * Makes the fresh lists a route keeps (items, listeners, computers).
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> ArrayList<T> create() {
        return new ArrayList<>();
    }
}
