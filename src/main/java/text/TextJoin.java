package text;

/**
 * Joins pieces of text; null pieces count as empty.
 */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }

    public static String withPrefix(String prefix, String text) {
        return concat(prefix, text);
    }

    public static String withSuffix(String text, String suffix) {
        return concat(text, suffix);
    }
}
