package app.state;

/**
 * Helpers over the point state codes of the route points (1 EMPTY, 2 PROGRESS, 3 TIME,
 * 4 DRAGGING).
 */
public final class PointStates {
    private PointStates() {
    }

    /** The hash key of a state code: equal codes give equal keys, each known state its own. */
    public static int hashKey(int state) {
        return Integer.hashCode(state);
    }
}
