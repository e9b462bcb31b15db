// Stand-in for Kotlin's SynchronizedLazyImpl (what lazy { } builds) under R8's short name p9.l.
package p9;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value made by the initializer on first use, once, under a lock. */
public final class l<T> implements Lazy<T> {

    private final Lazy<T> delegate;

    public l(Function0<? extends T> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
