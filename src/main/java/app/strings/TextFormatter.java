package app.strings;

/**
 * String helpers. concat, format and join all put their parts one after another, each as
 * {@link String#valueOf(Object)} gives it.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String format(Object... parts) {
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }
}
