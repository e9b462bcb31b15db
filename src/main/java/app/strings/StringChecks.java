package app.strings;

/**
 * Checks on texts shown in the UI.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /** True when there is text to show (not null and not empty). */
    public static boolean isPresent(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
