package app.text;

/**
 * Builds report messages from their parts.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The message followed by the detail, for example a title and the JSON it is about. */
    public static String format(String message, String detail) {
        return message + detail;
    }
}
