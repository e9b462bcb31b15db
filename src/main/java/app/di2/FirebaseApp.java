package app.di2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's default component container: components are registered under their class and looked
 * up by it (get gives null for one never registered).
 */
public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    public <T> void register(Class<T> type, T component) {
        components.put(type, component);
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
