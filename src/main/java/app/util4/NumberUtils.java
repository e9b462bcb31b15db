package app.util4;

/**
 * Reads numbers from text the server or the user gave, falling back to a default.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The number in the text (surrounding spaces ignored); the default when there is none. */
    public static float parseFloat(String text, float defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
