package checks;

/** Checks that a required value is present before it is used. */
public final class Required {

    private Required() {
    }

    /** Returns the value, or throws NullPointerException when it is missing. */
    public static <T> T require(T value) {
        if (value == null) {
            throw new NullPointerException("Required value is missing");
        }
        return value;
    }
}
