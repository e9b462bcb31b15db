package app.text;

/**
 * Joins two texts around a separator.
 */
public final class TextJoiner {

    private TextJoiner() {
    }

    /** first + separator + second; a null part is written as "null", as string concatenation does. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
