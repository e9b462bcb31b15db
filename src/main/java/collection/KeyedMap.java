package collection;

import java.util.HashMap;

/** A map of pending work by key: an entry lives until its work completes and is removed. */
public final class KeyedMap<K, V> extends HashMap<K, V> {
}
