package codes;

/**
 * Service categories kept as int codes: the code is the category's ordinal plus one (ride 1,
 * courier 2, expert 3, technician 4), and 0 stands for no category.
 */
public final class CategoryCodes {

    public static final int NONE = 0;

    private CategoryCodes() {
    }

    /** The ordinal of the category a code stands for; code 0 (no category) has none. */
    public static int ordinal(int code) {
        if (code == NONE) {
            throw new NullPointerException("No category for code 0");
        }
        return code - 1;
    }
}
