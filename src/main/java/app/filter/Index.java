package app.filter;

import java.util.HashMap;

/**
 * A raw map with no typing, so keys and values are unchecked at compile time.
 */
public final class Index {
    public final HashMap entries = new HashMap();
}
