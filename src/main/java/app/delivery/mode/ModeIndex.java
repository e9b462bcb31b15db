package app.delivery.mode;

/**
 * Maps a delivery config's share state to the way its request is built: 0 sends the customer
 * data as a POST form body, 1 puts it in the URL query. Share state 0 is a link opened with the
 * data in its query, share state 1 a form posted in the app. -1 for a state with no way.
 */
public final class ModeIndex {
    public static final int POST = 0;
    public static final int QUERY = 1;

    private static final int[] MODES = {QUERY, POST};

    private ModeIndex() {
    }

    public static int of(int shareState) {
        return shareState >= 0 && shareState < MODES.length ? MODES[shareState] : -1;
    }
}
