package validation;

/**
 * Argument checks that fail at the call with the caller's message.
 */
public final class Arguments {
    private Arguments() {
    }

    /** value, or a NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
