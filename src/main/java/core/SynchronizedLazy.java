package core;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A lazy value made by its initializer on the first getValue, once, under a lock, so threads that
 * ask together wait for the one value; the initializer is dropped once it has run.
 */
public final class SynchronizedLazy<T> implements Lazy<T> {
    private static final Object UNINITIALIZED = new Object();

    private Function0 initializer;
    private volatile Object value = UNINITIALIZED;
    private final Object lock = new Object();

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return (T) current;
        }
        synchronized (lock) {
            if (value == UNINITIALIZED) {
                value = initializer.invoke();
                initializer = null;
            }
            return (T) value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
