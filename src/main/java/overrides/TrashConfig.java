package overrides;

import java.util.Random;

/**
 * The random "x-trash" header a request override may add, padding requests to varied sizes: its
 * length is drawn from lengthRange.
 */
public final class TrashConfig {
    public final LengthRange lengthRange;

    public TrashConfig(LengthRange lengthRange) {
        this.lengthRange = lengthRange;
    }

    /** A length range from min to max, both included; without bounds the given length is used. */
    public static final class LengthRange {
        public final Integer min;
        public final Integer max;
        private final Random random = new Random();

        public LengthRange(Integer min, Integer max) {
            this.min = min;
            this.max = max;
        }

        /** A length in the range, or fallback when the range has no bounds. */
        public int resolve(int fallback) {
            if (min == null && max == null) {
                return fallback;
            }
            int low = min != null ? min : 0;
            int high = max != null ? max : low;
            if (high <= low) {
                return low;
            }
            return low + random.nextInt(high - low + 1);
        }
    }
}
