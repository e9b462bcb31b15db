package cachemap;

import java.util.LinkedHashMap;
import java.util.Map;

/** The entries of a cache, in insertion order; readers copy them under the cache's lock. */
public final class EntryMap {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
