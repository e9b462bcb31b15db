package kotlin.text;

/** String helpers: comparison ignoring case and repetition. */
public final class v_2 {

    private v_2() {
    }

    /** True when both are null, or both are strings equal ignoring case. */
    public static boolean f(String first, String second) {
        if (first == null) {
            return second == null;
        }
        return first.equalsIgnoreCase(second);
    }

    /** The text repeated count times; a count of 0 gives "", a negative count throws. */
    public static String h(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + count + ".");
        }
        StringBuilder builder = new StringBuilder(text.length() * count);
        for (int i = 0; i < count; i++) {
            builder.append(text);
        }
        return builder.toString();
    }
}
