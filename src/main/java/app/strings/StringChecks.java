package app.strings;

/**
 * Checks on texts shown in views.
 */
public final class StringChecks {

    private StringChecks() {
    }

    /** True when there is a text with at least one character. */
    public static boolean isPresent(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
