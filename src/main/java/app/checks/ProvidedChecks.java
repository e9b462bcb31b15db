package app.checks;


import checks.Checks;
/** Checks on what a component provides: a provider must not hand out null. */
public final class ProvidedChecks {
    private ProvidedChecks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
