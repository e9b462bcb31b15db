package util;

import app.strings.TextFormatter;

/** Joins text parts, each as String.valueOf gives it; prefixed and suffixed are the two-part forms. */
public final class TextConcat {

    private TextConcat() {
    }

    public static String join(Object... parts) {
        return TextFormatter.concat(parts);
    }

    public static String prefixed(String prefix, Object value) {
        return TextFormatter.concat(prefix, value);
    }

    public static String suffixed(Object value, String suffix) {
        return TextFormatter.concat(value, suffix);
    }
}
