package textutil;

/**
 * Checks on texts.
 */
public final class TextChecks {
    private TextChecks() {
    }

    /** True for null, empty, or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
