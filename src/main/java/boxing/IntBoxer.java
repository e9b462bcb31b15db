package boxing;

/**
 * Boxes primitive ints, for code that hashes or stores them as objects.
 */
public final class IntBoxer {
    private IntBoxer() {
    }

    public static Integer box(int value) {
        return value;
    }
}
