package app.util;

/**
 * String helpers for messages built from several parts.
 */
public final class Strings {
    private Strings() {
    }

    /** Joins the parts in order; a null part is written as "null", as string concatenation does. */
    public static String concat(String... parts) {
        int length = 0;
        for (String part : parts) {
            length += part == null ? 4 : part.length();
        }
        StringBuilder builder = new StringBuilder(length);
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
