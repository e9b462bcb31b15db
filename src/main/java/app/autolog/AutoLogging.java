package app.autolog;

/**
 * Whether the analytics SDK logs in-app purchases by itself; when it does, purchases the app logs
 * could be counted twice.
 */
public final class AutoLogging {
    private static volatile boolean enabled;

    private AutoLogging() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
