package vm;

/**
 * Kotlin's null checks under the short name the Java callers use (c: a value, d: an expression's
 * value, e: a parameter); each throws as Kotlin's own does. {@link Intrinsics} has them too.
 */
public final class g_2 {
    private g_2() {
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
