package app.state;

/**
 * Helpers for screen states kept as plain ints: a state is stored as its ordinal plus one, so
 * that 0 can stand for no state at all.
 */
public final class StateUtil {
    private StateUtil() {
    }

    /** The ordinal of a stored state; 0 (no state) throws NullPointerException. */
    public static int ordinal(int state) {
        if (state == 0) {
            throw new NullPointerException("No state set");
        }
        return state - 1;
    }
}
