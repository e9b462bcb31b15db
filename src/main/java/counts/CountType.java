package counts;

/**
 * Sorts a count into the class its label is chosen by: 0 for none, 1 for a single one, 2 for
 * several.
 */
public final class CountType {
    public static final int NONE = 0;
    public static final int SINGLE = 1;
    public static final int SEVERAL = 2;

    private CountType() {
    }

    public static int classify(int count) {
        if (count <= 0) {
            return NONE;
        }
        return count == 1 ? SINGLE : SEVERAL;
    }
}
