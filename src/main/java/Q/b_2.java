package Q;

/**
 * Colour helpers under the short name the code uses: d gives a colour with its alpha replaced.
 */
public final class b_2 {

    private b_2() {
    }

    /**
     * The colour with its alpha byte set to alpha (0 to 255); red, green and blue stay as they are.
     */
    public static int d(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
