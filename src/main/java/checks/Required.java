package checks;

/** Checks that a value the code can't go on without is there. */
public final class Required {

    private Required() {
    }

    /** The value; null throws NullPointerException. */
    public static <T> T require(T value) {
        if (value == null) {
            throw new NullPointerException("Required value is null");
        }
        return value;
    }
}
