package mathutil;

/** Keeps numbers inside a range. */
public final class Ranges {
    private Ranges() {
    }

    /** value limited to min..max. */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }
}
