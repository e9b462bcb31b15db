package uf;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Lazy view bindings of the screens: the initializer runs on first access (on the main thread, after the layout is set). */
public final class ViewLazies {

    private ViewLazies() {
    }

    /** A lazy value that runs the initializer once, on first access; views are used on one thread only. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
