// Stand-in for the Kotlin standard library's LazyKt under R8's short name (vi.k).
package vi;

import kotlin.jvm.functions.Function0;

/** b makes a synchronized lazy value of an initializer. */
public final class k {
    private k() {
    }

    public static kotlin.Lazy<Object> b(Function0<Object> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
