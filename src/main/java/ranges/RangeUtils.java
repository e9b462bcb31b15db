package ranges;

/** Keeps numbers within a range. */
public final class RangeUtils {

    private RangeUtils() {
    }

    /** The value, or the nearer bound when it lies outside [min, max]. */
    public static long coerceIn(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
