package app.util;

import app.strings.TextFormatter;

/** Joins parts into one text, each as String.valueOf gives it (the message classes' error texts). */
public final class TextUtil {

    private TextUtil() {
    }

    public static String concat(Object... parts) {
        return TextFormatter.concat(parts);
    }
}
