package X2;

/** Checks on what the dependency components provide: c fails at once when a provided object is null. */
public final class a_2 {
    private a_2() {
    }

    /** Returns value, or throws when a component provided null where an object is required. */
    public static <T> T c(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** The same check for what a component's getter gives (a provider of the component's parts). */
    public static <T> T e(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return value;
    }
}
