package kotlin.text;

/** String helpers: taking a prefix. */
public final class z_2 {

    private z_2() {
    }

    /** The first count characters of the text, or all of it when it is shorter; a negative count throws. */
    public static String w(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
        }
        return text.substring(0, Math.min(count, text.length()));
    }
}
