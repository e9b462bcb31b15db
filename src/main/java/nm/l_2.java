package nm;

import kotlin.jvm.functions.Function0;

/**
 * The synchronized lazy value under the short name the code uses: the initializer runs once, on
 * the first getValue, under a lock (as SynchronizedLazyImpl does).
 */
public final class l_2<T> implements c_2<T> {
    private final SynchronizedLazyImpl<T> lazy;

    public l_2(Function0<? extends T> initializer) {
        this.lazy = new SynchronizedLazyImpl<>(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
