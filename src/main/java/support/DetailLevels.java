// Maps an address detail level number (1 to 3, from the fullest address to the street only) to its zero-based index.
package support;

public final class DetailLevels {
    /** The number of detail levels. */
    public static final int COUNT = 3;

    private DetailLevels() {
    }

    /** 1 gives 0, 2 gives 1, 3 gives 2; any other number gives -1 (undefined level). */
    public static int toIndex(int level) {
        return level >= 1 && level <= COUNT ? level - 1 : -1;
    }
}
