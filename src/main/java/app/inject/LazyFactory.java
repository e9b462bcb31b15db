package app.inject;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Wraps a provider in a lazy value: the provider is asked once, on the first getValue.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> of(Factory<? extends T> provider) {
        return LazyKt.lazy(provider::get);
    }
}
