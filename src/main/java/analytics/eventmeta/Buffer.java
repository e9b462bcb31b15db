package analytics.eventmeta;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The custom keys kept with crash reports, at most maxEntries of them. Keys and values are trimmed
 * to MAX_LENGTH characters; put tells whether the stored keys changed.
 */
public final class Buffer {
    public static final int MAX_LENGTH = 1024;

    public final int maxEntries;
    private final Map<String, String> keys = new HashMap<>();

    public Buffer(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    /**
     * Stores value under key (a null value is kept as ""). A new key past the limit is dropped, and
     * putting the value a key already has changes nothing; both return false.
     */
    public synchronized boolean put(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        String k = trim(key);
        String v = value == null ? "" : trim(value);
        if (keys.containsKey(k)) {
            if (v.equals(keys.get(k))) {
                return false;
            }
        } else if (keys.size() >= maxEntries) {
            return false;
        }
        keys.put(k, v);
        return true;
    }

    public synchronized Map<String, String> getKeys() {
        return Collections.unmodifiableMap(new HashMap<>(keys));
    }

    private static String trim(String text) {
        String t = text.trim();
        return t.length() > MAX_LENGTH ? t.substring(0, MAX_LENGTH) : t;
    }

    /** A copy of the stored keys (getKeys), under the name the task runner reads them by. */
    public synchronized Map<String, String> getEntries() {
        return getKeys();
    }
}
