package Uh;

/**
 * An error made of several errors, as when an error handler itself fails on the first one: the
 * first error is the cause and every error is kept in b (and as a suppressed error).
 */
public final class b_2 extends RuntimeException {
    public final java.util.List<Throwable> b;

    public b_2(Throwable... errors) {
        super(errors.length + " errors occurred", errors.length > 0 ? errors[0] : null);
        java.util.List<Throwable> list = new java.util.ArrayList<>();
        for (Throwable error : errors) {
            list.add(error != null ? error : new NullPointerException("Throwable was null!"));
            if (error != null && error != getCause()) addSuppressed(error);
        }
        b = java.util.Collections.unmodifiableList(list);
    }
}
