package app.rx.checks;

/**
 * Argument checks that fail fast with the argument's name in the message.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** The value when it is positive; otherwise IllegalArgumentException. */
    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    /** The text when it has a non-whitespace character; otherwise IllegalArgumentException. */
    public static String requireText(String text) {
        if (text == null || text.trim().isEmpty()) {
            throw new IllegalArgumentException("A non-blank text is required but it was \"" + text + "\"");
        }
        return text;
    }
}
