package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One flag of the measurement client: a name, a default and a kind (0 boolean, 1 long, 2 string,
 * 3 double). Its value ({@code a}) is the default unless a value was set for its name; setting one
 * moves the shared version {@code i} on, so every flag reads its value afresh.
 */
public final class W1_2 {

    /** Moves on whenever a flag value is set, so cached values are read again. */
    public static final AtomicInteger i = new AtomicInteger();
    private static final Map<String, Object> values = new ConcurrentHashMap<>();

    public final Object factory;
    public final String name;
    public final Object defaultValue;
    public final int kind;
    private volatile int cachedVersion = -1;
    private volatile Object cached;

    public W1_2(Object factory, String name, Object defaultValue, int kind) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }

    static W1_2 bool(String name, boolean defaultValue) {
        return new W1_2(null, name, defaultValue, 0);
    }

    static W1_2 number(String name, long defaultValue) {
        return new W1_2(null, name, defaultValue, 1);
    }

    static W1_2 text(String name, String defaultValue) {
        return new W1_2(null, name, defaultValue, 2);
    }

    static W1_2 decimal(String name, double defaultValue) {
        return new W1_2(null, name, defaultValue, 3);
    }

    /** Sets a flag's value by name (null goes back to the default). */
    public static void set(String name, Object value) {
        if (value == null) values.remove(name);
        else values.put(name, value);
        i.incrementAndGet();
    }

    /** The flag's value: the one set for its name, converted to its kind, else its default. */
    public Object a() {
        int version = i.get();
        if (cachedVersion == version) return cached;
        Object set = name == null ? null : values.get(name);
        Object value = set == null ? defaultValue : convert(set);
        synchronized (this) {
            if (version > cachedVersion) {
                cached = value;
                cachedVersion = version;
            }
        }
        return value;
    }

    private Object convert(Object value) {
        String text = String.valueOf(value);
        try {
            switch (kind) {
                case 0:
                    return value instanceof Boolean ? value : Boolean.valueOf(text);
                case 1:
                    return value instanceof Long ? value : Long.valueOf(text.trim());
                case 3:
                    return value instanceof Double ? value : Double.valueOf(text.trim());
                default:
                    return text;
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public String toString() {
        return name + "=" + a();
    }
}
