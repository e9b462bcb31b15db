// Maps a location category number (1 the live points, 2 the selected points) to its zero-based index.
package app.category;

public final class CategoryUtils {
    /** The number of categories. */
    public static final int COUNT = 2;

    private CategoryUtils() {
    }

    /** 1 gives 0, 2 gives 1; any other number gives -1 (no category). */
    public static int categoryOf(int category) {
        return category >= 1 && category <= COUNT ? category - 1 : -1;
    }
}
