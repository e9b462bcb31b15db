package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for AndroidX Lifecycle (an AAR-only library): The saved state handed to a view model: values by key that outlive the process's restarts. */
public final class X_2 {

    private final Map<String, Object> values;

    public X_2() {
        values = new LinkedHashMap<>();
    }

    public X_2(Map<String, Object> initial) {
        values = new LinkedHashMap<>(initial);
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    public <T> void set(String key, T value) {
        values.put(key, value);
    }

    public <T> T remove(String key) {
        @SuppressWarnings("unchecked")
        T old = (T) values.remove(key);
        return old;
    }
}
