package text;

/** Small text checks and tables. */
public final class TextHelpers {

    /** The hexadecimal digits in lower case, by value. */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private TextHelpers() {
    }

    /** Whether text has a character other than whitespace. */
    public static boolean hasText(CharSequence text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) return true;
        }
        return false;
    }
}
