// Stand-in for play-services-basement's Preconditions (com.google.android.gms.common.internal, AAR only), under its shortened name O2.D_2.
package O2;

/** Argument checks: i and j give the value back, or throw when it is null. */
public final class D_2 {
    private D_2() {
    }

    public static <T> T i(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T j(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
