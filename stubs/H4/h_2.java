package H4;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for firebase-common's FirebaseApp (shortened H4.h_2): f initializes the default app, c
 * gives it, and b gives its component of a class, made on first request.
 */
public class h_2 {
    private static h_2 instance;

    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private h_2(Context context) {
        this.context = context;
    }

    public static synchronized h_2 f(Context context) {
        if (instance == null) {
            instance = new h_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static synchronized h_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public synchronized Object b(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component of type " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }
}
