package ui;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Makes a screen's lazy views: the initializer runs once, on the first getValue, under a lock. Each
 * is a Kotlin Lazy and also the screens' lazy view holder (vi.ScreenLazy), as the field selectors read
 * the user info screen's views.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return new ViewLazy<>(delegates.Lazies.create(initializer::invoke));
    }

    /** A lazy view over the lazy value that makes it. */
    private static final class ViewLazy<T> implements Lazy<T>, vi.ScreenLazy {
        private final app.lazy.LazyValue value;
        private volatile boolean made;

        ViewLazy(app.lazy.LazyValue value) {
            this.value = value;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T getValue() {
            T result = (T) value.getValue();
            made = true;
            return result;
        }

        @Override
        public boolean isInitialized() {
            return made;
        }
    }
}
