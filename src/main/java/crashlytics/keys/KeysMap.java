package crashlytics.keys;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The custom keys attached to crash reports: at most maxEntries keys, each key and value trimmed
 * and cut to maxEntryLength characters.
 */
public final class KeysMap {
    private final Map<String, String> keys = new HashMap<>();
    private final int maxEntries;
    private final int maxEntryLength;

    public KeysMap(int maxEntries, int maxEntryLength) {
        this.maxEntries = maxEntries;
        this.maxEntryLength = maxEntryLength;
    }

    /**
     * Sets the key to the value (a null value is stored as ""); gives whether anything changed. A
     * null key throws IllegalArgumentException; a new key past the limit is dropped.
     */
    public synchronized boolean setKey(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        String name = sanitize(key);
        if (keys.size() >= maxEntries && !keys.containsKey(name)) {
            Log.w("FirebaseCrashlytics", "Ignored entry \"" + key + "\" when adding custom keys. Maximum allowable: " + maxEntries);
            return false;
        }
        String text = value == null ? "" : sanitize(value);
        if (Objects.equals(keys.get(name), text)) {
            return false;
        }
        keys.put(name, text);
        return true;
    }

    /** The keys as they are now, as a copy. */
    public synchronized Map<String, String> getKeys() {
        return Collections.unmodifiableMap(new HashMap<>(keys));
    }

    private String sanitize(String text) {
        String trimmed = text.trim();
        return trimmed.length() > maxEntryLength ? trimmed.substring(0, maxEntryLength) : trimmed;
    }
}
