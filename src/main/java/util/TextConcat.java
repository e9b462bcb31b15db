package util;

import app.strings.TextFormatter;

/** Joins text parts, each as String.valueOf gives it. */
public final class TextConcat {

    private TextConcat() {
    }

    public static String join(Object... parts) {
        return TextFormatter.concat(parts);
    }
}
